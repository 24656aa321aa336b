package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link RichText} route: an object with no fields, encoded by its serial name.
 */
public final class RichTextSerializerProvider implements Function0<KSerializer<RichText>> {
    public static final RichTextSerializerProvider INSTANCE = new RichTextSerializerProvider();

    private RichTextSerializerProvider() {
    }

    @Override
    public KSerializer<RichText> invoke() {
        return new ObjectSerializer<>("app.navigation.RichText", RichText.INSTANCE);
    }
}
