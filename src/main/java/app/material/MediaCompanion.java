package app.material;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MediaSerializer and holds no instance state.
 */
public final class MediaCompanion {
    public final KSerializer serializer() {
        return MediaSerializer.INSTANCE;
    }
}
