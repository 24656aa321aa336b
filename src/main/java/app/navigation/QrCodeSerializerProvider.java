package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link QrCode} route: an object with no fields, encoded by its serial name.
 */
public final class QrCodeSerializerProvider implements Function0<KSerializer<QrCode>> {
    public static final QrCodeSerializerProvider INSTANCE = new QrCodeSerializerProvider();

    private QrCodeSerializerProvider() {
    }

    @Override
    public KSerializer<QrCode> invoke() {
        return new ObjectSerializer<>("app.navigation.QrCode", QrCode.INSTANCE);
    }
}
