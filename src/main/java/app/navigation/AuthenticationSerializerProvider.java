package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Authentication} route: an object with no fields, encoded by its serial name.
 */
public final class AuthenticationSerializerProvider implements Function0<KSerializer<Authentication>> {
    public static final AuthenticationSerializerProvider INSTANCE = new AuthenticationSerializerProvider();

    private AuthenticationSerializerProvider() {
    }

    @Override
    public KSerializer<Authentication> invoke() {
        return new ObjectSerializer<>("app.navigation.Authentication", Authentication.INSTANCE);
    }
}
