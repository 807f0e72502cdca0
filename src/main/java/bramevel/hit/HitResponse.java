/*
 * Generic holder for a single payload value, serialized as one required element named daten. The
 * class keeps a static descriptor of its own, built with no owning serializer, which the
 * constructor uses to report a missing daten. Encoding and decoding go through
 * HitResponseSerializer instances that HitResponseCompanion makes per payload type. data is stored
 * as Object, so the type argument T is not checked at runtime.
 */
package bramevel.hit;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HitResponse<T> {
    public static final HitResponseCompanion Companion = new HitResponseCompanion();
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final Object data;

    static {
        // The null owner means no serializer is attached to this descriptor; it carries the same
        // name and element as the one each HitResponseSerializer builds for itself.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mkw.bramevel.HitResponse", null, 1);
        serialDescriptor.addElement("daten", false);
        descriptor = serialDescriptor;
    }

    public HitResponse(int seen, Object data) {
        // Only bit 0 matters: seen = 1 accepts data even when it is null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HitResponse)) return false;
        HitResponse that = (HitResponse) other;
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        // A null payload hashes to 0, consistent with equals, which treats two null payloads as
        // equal.
        Object data = this.data;
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "HitResponse(data=" + data + ")";
    }
}
