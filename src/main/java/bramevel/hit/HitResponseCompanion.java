/*
 * Builds a new HitResponseSerializer around the given payload serializer on each call; a null
 * argument fails checkNotNullParameter before anything is built.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class HitResponseCompanion {
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new HitResponseSerializer(typeSerial0);
    }
}
