/*
 * Returns the single shared MaterialItemSerializer used to encode and decode MaterialItem.
 */
package app.material;

import kotlinx.serialization.KSerializer;

public final class MaterialItemCompanion {
    public final KSerializer serializer() {
        return MaterialItemSerializer.INSTANCE;
    }
}
