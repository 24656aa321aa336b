package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Home} route: an object with no fields, encoded by its serial name.
 */
public final class HomeSerializer implements Function0<KSerializer<Home>> {
    public static final HomeSerializer INSTANCE = new HomeSerializer();

    private HomeSerializer() {
    }

    @Override
    public KSerializer<Home> invoke() {
        return new ObjectSerializer<>("app.navigation.Home", Home.INSTANCE);
    }
}
