package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Print2} route: an object with no fields, encoded by its serial name.
 */
public final class PrintSerializer implements Function0<KSerializer<Print2>> {
    public static final PrintSerializer INSTANCE = new PrintSerializer();

    private PrintSerializer() {
    }

    @Override
    public KSerializer<Print2> invoke() {
        return new ObjectSerializer<>("app.navigation.Print2", Print2.INSTANCE);
    }
}
