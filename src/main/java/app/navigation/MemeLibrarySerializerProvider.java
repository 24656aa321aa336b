package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link MemeLibrary} route: an object with no fields, encoded by its serial name.
 */
public final class MemeLibrarySerializerProvider implements Function0<KSerializer<MemeLibrary>> {
    public static final MemeLibrarySerializerProvider INSTANCE = new MemeLibrarySerializerProvider();

    private MemeLibrarySerializerProvider() {
    }

    @Override
    public KSerializer<MemeLibrary> invoke() {
        return new ObjectSerializer<>("app.navigation.MemeLibrary", MemeLibrary.INSTANCE);
    }
}
