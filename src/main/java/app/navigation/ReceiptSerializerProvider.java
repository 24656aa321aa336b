package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Receipt} route: an object with no fields, encoded by its serial name.
 */
public final class ReceiptSerializerProvider implements Function0<KSerializer<Receipt>> {
    public static final ReceiptSerializerProvider INSTANCE = new ReceiptSerializerProvider();

    private ReceiptSerializerProvider() {
    }

    @Override
    public KSerializer<Receipt> invoke() {
        return new ObjectSerializer<>("app.navigation.Receipt", Receipt.INSTANCE);
    }
}
