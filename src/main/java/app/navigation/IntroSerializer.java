package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Intro} route: an object with no fields, encoded by its serial name.
 */
public final class IntroSerializer implements Function0<KSerializer<Intro>> {
    public static final IntroSerializer INSTANCE = new IntroSerializer();

    private IntroSerializer() {
    }

    @Override
    public KSerializer<Intro> invoke() {
        return new ObjectSerializer<>("app.navigation.Intro", Intro.INSTANCE);
    }
}
