package serializers;

import kotlinx.serialization.KSerializer;

/**
 * Companion of BluetoothPrinterInfo exposing its serializer.
 */
public final class BluetoothPrinterInfoCompanion {

    /**
     * Always returns the same shared instance; no serializer is created per call.
     */
    public final KSerializer serializer() {
        return BluetoothPrinterInfoSerializer.INSTANCE;
    }
}
