/*
 * Destination that carries a required BluetoothDeviceModel. The static serializers array holds the
 * model's serializer at index 0, and PrinterInfoSerializer reuses it for both directions. The
 * mask-taking constructor serves decoding and refuses input without the model, while the
 * one-argument constructor sets the field directly.
 */
package app.navigation;

import app.bluetooth.model.BluetoothDeviceModel;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PrinterInfo implements c8.a_2 {
    public static final PrinterInfoCompanion Companion = new PrinterInfoCompanion();
    public static final KSerializer[] serializers = {BluetoothDeviceModel.Companion.serializer()};
    public final BluetoothDeviceModel bluetoothDeviceModel;

    public PrinterInfo(int seenFields, BluetoothDeviceModel bluetoothDeviceModel) {
        // The device model is required.
        if (1 != (seenFields & 1)) {
            Bd.H_2.S1(seenFields, 1, PrinterInfoSerializer.descriptor);
            // If S1 returns, throw null raises a NullPointerException, so a mask without bit 0,
            // for example 0, never yields an object.
            throw null;
        }
        this.bluetoothDeviceModel = bluetoothDeviceModel;
    }

    public PrinterInfo(BluetoothDeviceModel bluetoothDeviceModel) {
        this.bluetoothDeviceModel = bluetoothDeviceModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrinterInfo)) return false;
        PrinterInfo that = (PrinterInfo) other;
        return I_2.B(this.bluetoothDeviceModel, that.bluetoothDeviceModel);
    }

    @Override
    public int hashCode() {
        // This dereferences the model, so it needs a non-null one, unlike equals.
        return bluetoothDeviceModel.hashCode();
    }

    @Override
    public String toString() {
        return "PrinterInfo(bluetoothDeviceModel=" + bluetoothDeviceModel + ")";
    }
}
