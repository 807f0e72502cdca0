package serializationsupport;

/** Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor (readable name of g6.d0_2). */
public class GeneratedDescriptor extends g6.d0_2 {
    public GeneratedDescriptor(String serialName, g6.D_2 generator, int elementCount) {
        super(serialName, generator, elementCount);
    }
}
