package com.google.android.gms.common;

/** Stands in for Play services' Feature: a feature the remote service must offer. */
public final class Feature {
}
