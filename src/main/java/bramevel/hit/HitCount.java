/*
 * Holds one required integer count, decoded by HitCountSerializer, with value-based equals,
 * hashCode and toString.
 */
package bramevel.hit;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HitCount {
    public static final HitCountCompanion Companion = new HitCountCompanion();

    public final int count;

    /**
     * Deserialization constructor. Seen bit 1 tells whether count was decoded; without it,
     * throwMissingFieldException reports the field using HitCountSerializer.descriptor.
     */
    public HitCount(int seen, int count) {
        // The single field is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HitCountSerializer.descriptor);
            throw null;
        }
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HitCount)) {
            return false;
        }
        return this.count == ((HitCount) obj).count;
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, so HitCount(5) hashes to 5.
        return this.count;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HitCount(count=").append(this.count).append(")").toString();
    }
}
