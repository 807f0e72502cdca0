/*
 * Reads MannerOfDeath.cachedSerializer through getValue() and casts the result to KSerializer.
 */
package bramevel.hit;

import kotlinx.serialization.KSerializer;

public final class MannerOfDeathCompanion {
    public final KSerializer serializer() {
        return (KSerializer) MannerOfDeath.cachedSerializer.getValue();
    }
}
