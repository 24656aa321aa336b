package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Website} route: an object with no fields, encoded by its serial name.
 */
public final class WebsiteSerializer implements Function0<KSerializer<Website>> {
    public static final WebsiteSerializer INSTANCE = new WebsiteSerializer();

    private WebsiteSerializer() {
    }

    @Override
    public KSerializer<Website> invoke() {
        return new ObjectSerializer<>("app.navigation.Website", Website.INSTANCE);
    }
}
