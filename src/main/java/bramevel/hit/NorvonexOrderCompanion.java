/*
 * Gives the serializer for NorvonexOrder, the body that HitSession.submitOrder posts.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class NorvonexOrderCompanion {
    public final KSerializer serializer() {
        // Always returns the single NorvonexOrderSerializer instance.
        return NorvonexOrderSerializer.INSTANCE;
    }
}
