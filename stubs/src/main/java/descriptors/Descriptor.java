package descriptors;

/** Stands in for kotlinx.serialization.descriptors.SerialDescriptor (readable name of e6.g). */
public interface Descriptor extends e6.g {
}
