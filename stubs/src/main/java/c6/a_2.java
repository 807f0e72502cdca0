package c6;

/** Stands in for kotlinx.serialization.KSerializer; its members are those of serialization.ValueSerializer. */
public interface a_2 extends serialization.ValueSerializer {
}
