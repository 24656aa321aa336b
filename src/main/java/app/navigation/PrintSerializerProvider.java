package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Print} route: an object with no fields, encoded by its serial name.
 */
public final class PrintSerializerProvider implements Function0<KSerializer<Print>> {
    public static final PrintSerializerProvider INSTANCE = new PrintSerializerProvider();

    private PrintSerializerProvider() {
    }

    @Override
    public KSerializer<Print> invoke() {
        return new ObjectSerializer<>("app.navigation.Print", Print.INSTANCE);
    }
}
