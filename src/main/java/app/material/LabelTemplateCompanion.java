/*
 * Returns the shared LabelTemplateSerializer.INSTANCE as the serializer for LabelTemplate.
 */
package app.material;

public final class LabelTemplateCompanion {

    public final Sd.b_2 serializer() {
        return LabelTemplateSerializer.INSTANCE;
    }
}
