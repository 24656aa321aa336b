/*
 * Returns the single shared MediaSerializer used to encode and decode Media.
 */
package app.material;

import kotlinx.serialization.KSerializer;

public final class MediaCompanion {
    public final KSerializer serializer() {
        return MediaSerializer.INSTANCE;
    }
}
