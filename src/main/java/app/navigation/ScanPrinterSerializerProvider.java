package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link ScanPrinter} route: an object with no fields, encoded by its serial name.
 */
public final class ScanPrinterSerializerProvider implements Function0<KSerializer<ScanPrinter>> {
    public static final ScanPrinterSerializerProvider INSTANCE = new ScanPrinterSerializerProvider();

    private ScanPrinterSerializerProvider() {
    }

    @Override
    public KSerializer<ScanPrinter> invoke() {
        return new ObjectSerializer<>("app.navigation.ScanPrinter", ScanPrinter.INSTANCE);
    }
}
