/*
 * Returns the shared TopSerializer.INSTANCE as the serializer for Top.
 */
package app.material;

public final class TopCompanion {

    public final Sd.b_2 serializer() {
        return TopSerializer.INSTANCE;
    }
}
