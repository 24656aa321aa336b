package app.material;

public final class MediaCompanion {

    /**
     * Hands out the shared static INSTANCE; no serializer is created per call.
     */
    public final Sd.b_2 serializer() {
        return MediaSerializer.INSTANCE;
    }
}
