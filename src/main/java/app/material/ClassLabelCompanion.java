/*
 * Returns the shared ClassLabelSerializer instance as the serializer for ClassLabel.
 */
package app.material;

public final class ClassLabelCompanion {

    public final Sd.b_2 serializer() {
        return ClassLabelSerializer.instance;
    }
}
