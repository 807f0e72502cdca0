/*
 * Holds the messages list of a record whose one element is a list of HitMessage values, encoded
 * through an ArrayListSerializer over HitMessageSerializer. HitAnimalMessageInnerWrapperSerializer
 * reads that serializer from childSerializers. Its deserialize() passes a bit mask to the
 * constructor, which throws unless bit 0 marks the list as read.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitAnimalMessageInnerWrapper {
    public static final HitAnimalMessageInnerWrapperCompanion Companion = new HitAnimalMessageInnerWrapperCompanion();
    /**
     * Shared with HitAnimalMessageInnerWrapperSerializer, which reads slot 0 for its child list,
     * for encoding and for decoding, so replacing this entry changes all three.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(HitMessageSerializer.INSTANCE)};
    public final List messages;

    public HitAnimalMessageInnerWrapper(int seen, List messages) {
        // seen = 0, the value when the input never reported index 0, fails here and reports the
        // missing element against the serializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitAnimalMessageInnerWrapperSerializer.descriptor);
            throw null;
        }
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HitAnimalMessageInnerWrapper)) return false;
        HitAnimalMessageInnerWrapper that = (HitAnimalMessageInnerWrapper) other;
        return Intrinsics.areEqual(this.messages, that.messages);
    }

    @Override
    public final int hashCode() {
        // Built from the list's own hashCode, consistent with equals, which compares the lists.
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return "HitAnimalMessageInnerWrapper(messages=" + messages + ")";
    }
}
