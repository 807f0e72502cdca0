/*
 * Hands out the shared HitMessageSerializer instance for HitMessage values.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class HitMessageCompanion {

    public final KSerializer serializer() {
        return HitMessageSerializer.INSTANCE;
    }

}
