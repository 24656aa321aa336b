/*
 * Returns the shared MetaSerializer instance; Meta.Companion is one of these.
 */
package app.material;

import Sd.KSerializer;

public final class MetaSerializerProvider {
    public final KSerializer serializer() {
        return MetaSerializer.INSTANCE;
    }
}
