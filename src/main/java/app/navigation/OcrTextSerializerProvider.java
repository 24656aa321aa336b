package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link OcrText} route: an object with no fields, encoded by its serial name.
 */
public final class OcrTextSerializerProvider implements Function0<KSerializer<OcrText>> {
    public static final OcrTextSerializerProvider INSTANCE = new OcrTextSerializerProvider();

    private OcrTextSerializerProvider() {
    }

    @Override
    public KSerializer<OcrText> invoke() {
        return new ObjectSerializer<>("app.navigation.OcrText", OcrText.INSTANCE);
    }
}
