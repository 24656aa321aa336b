package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link VendorsCatalog} route: an object with no fields, encoded by its serial name.
 */
public final class VendorsCatalogSerializer implements Function0<KSerializer<VendorsCatalog>> {
    public static final VendorsCatalogSerializer INSTANCE = new VendorsCatalogSerializer();

    private VendorsCatalogSerializer() {
    }

    @Override
    public KSerializer<VendorsCatalog> invoke() {
        return new ObjectSerializer<>("app.navigation.VendorsCatalog", VendorsCatalog.INSTANCE);
    }
}
