package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link SelectType} route: an object with no fields, encoded by its serial name.
 */
public final class SelectTypeSerializerProvider implements Function0<KSerializer<SelectType>> {
    public static final SelectTypeSerializerProvider INSTANCE = new SelectTypeSerializerProvider();

    private SelectTypeSerializerProvider() {
    }

    @Override
    public KSerializer<SelectType> invoke() {
        return new ObjectSerializer<>("app.navigation.SelectType", SelectType.INSTANCE);
    }
}
