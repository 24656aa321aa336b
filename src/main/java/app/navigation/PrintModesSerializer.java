package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link PrintModes} route: an object with no fields, encoded by its serial name.
 */
public final class PrintModesSerializer implements Function0<KSerializer<PrintModes>> {
    public static final PrintModesSerializer INSTANCE = new PrintModesSerializer();

    private PrintModesSerializer() {
    }

    @Override
    public KSerializer<PrintModes> invoke() {
        return new ObjectSerializer<>("app.navigation.PrintModes", PrintModes.INSTANCE);
    }
}
