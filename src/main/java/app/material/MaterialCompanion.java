/*
 * Returns the single shared MaterialSerializer used to encode and decode Material.
 */
package app.material;

import kotlinx.serialization.KSerializer;

public final class MaterialCompanion {
    public final KSerializer serializer() {
        return MaterialSerializer.INSTANCE;
    }
}
