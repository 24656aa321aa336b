package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Splash} route: an object with no fields, encoded by its serial name.
 */
public final class SplashSerializerProvider implements Function0<KSerializer<Splash>> {
    public static final SplashSerializerProvider INSTANCE = new SplashSerializerProvider();

    private SplashSerializerProvider() {
    }

    @Override
    public KSerializer<Splash> invoke() {
        return new ObjectSerializer<>("app.navigation.Splash", Splash.INSTANCE);
    }
}
