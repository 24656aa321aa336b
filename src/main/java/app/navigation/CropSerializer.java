package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Crop} route: an object with no fields, encoded by its serial name.
 */
public final class CropSerializer implements Function0<KSerializer<Crop>> {
    public static final CropSerializer INSTANCE = new CropSerializer();

    private CropSerializer() {
    }

    @Override
    public KSerializer<Crop> invoke() {
        return new ObjectSerializer<>("app.navigation.Crop", Crop.INSTANCE);
    }
}
