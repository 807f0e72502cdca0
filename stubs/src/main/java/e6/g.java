package e6;

/** Stands in for kotlinx.serialization.descriptors.SerialDescriptor: the shape a serializer reads and writes. */
public interface g {
}
