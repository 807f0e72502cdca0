package feature;

/** Stands in for Play services' Feature: a feature the remote service must offer. */
public final class ServiceFeature {
}
