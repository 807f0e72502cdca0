package decoding;

/** Stands in for kotlinx.serialization.encoding.Decoder under readable member names (same type as f6.b_2). */
public interface ValueDecoder extends f6.b_2 {
    default StructureDecoder beginStructure(e6.g descriptor) { return (StructureDecoder) i(descriptor); }
}
