package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link NewSlip} route: an object with no fields, encoded by its serial name.
 */
public final class NewSlipSerializerProvider implements Function0<KSerializer<NewSlip>> {
    public static final NewSlipSerializerProvider INSTANCE = new NewSlipSerializerProvider();

    private NewSlipSerializerProvider() {
    }

    @Override
    public KSerializer<NewSlip> invoke() {
        return new ObjectSerializer<>("app.navigation.NewSlip", NewSlip.INSTANCE);
    }
}
