/*
 * Holds a list of HitAnimalMessageInnerWrapper values, the outer layer around lists of HitMessage.
 * Its static childSerializers entry, an ArrayListSerializer over
 * HitAnimalMessageInnerWrapperSerializer, is what HitAnimalMessageWrapperSerializer uses for the
 * one element. The constructor takes the deserializer's bit mask and throws unless bit 0 is set.
 */
package bramevel.hit;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitAnimalMessageWrapper {
    public static final HitAnimalMessageWrapperCompanion Companion = new HitAnimalMessageWrapperCompanion();
    /**
     * Each list entry is decoded by HitAnimalMessageInnerWrapperSerializer, so one wrapper holds
     * inner wrappers that each hold their own message list.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(HitAnimalMessageInnerWrapperSerializer.INSTANCE)};
    public final List messages;

    public HitAnimalMessageWrapper(int seen, List messages) {
        // Only bit 0 counts: seen = 1 passes, while seen = 0 throws with this class's serializer
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitAnimalMessageWrapperSerializer.descriptor);
            throw null;
        }
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HitAnimalMessageWrapper)) return false;
        HitAnimalMessageWrapper that = (HitAnimalMessageWrapper) other;
        return Intrinsics.areEqual(this.messages, that.messages);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hashCode, matching equals, which compares the lists.
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return "HitAnimalMessageWrapper(messages=" + messages + ")";
    }
}
