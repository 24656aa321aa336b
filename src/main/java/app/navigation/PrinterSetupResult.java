/*
 * Value holding a required BluetoothDeviceModel in bleDeviceModel, serialized by
 * PrinterSetupResultSerializer with the element serializer at index 0 of the static serializers
 * array. The mask-taking constructor serves decoding and refuses input without the model, while
 * the one-argument constructor sets the field directly. The static serializer() reaches the same
 * serializer through Companion.
 */
package app.navigation;

import app.bluetooth.model.BluetoothDeviceModel;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PrinterSetupResult {
    public static final PrinterSetupResultCompanion Companion = new PrinterSetupResultCompanion();
    public static final KSerializer[] serializers = {BluetoothDeviceModel.Companion.serializer()};
    public final BluetoothDeviceModel bleDeviceModel;

    public PrinterSetupResult(int seenFields, BluetoothDeviceModel bleDeviceModel) {
        // The device model is required.
        if (1 != (seenFields & 1)) {
            Bd.H_2.S1(seenFields, 1, PrinterSetupResultSerializer.descriptor);
            // Should S1 return, throw null raises a NullPointerException, so a mask of 0 never
            // produces a value.
            throw null;
        }
        this.bleDeviceModel = bleDeviceModel;
    }

    public PrinterSetupResult(BluetoothDeviceModel bleDeviceModel) {
        this.bleDeviceModel = bleDeviceModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrinterSetupResult)) return false;
        PrinterSetupResult that = (PrinterSetupResult) other;
        return I_2.B(this.bleDeviceModel, that.bleDeviceModel);
    }

    @Override
    public int hashCode() {
        // A null bleDeviceModel makes this throw, so the field must be set before hashing.
        return bleDeviceModel.hashCode();
    }

    @Override
    public String toString() {
        return "Result(bleDeviceModel=" + bleDeviceModel + ")";
    }

    /** The class's serializer, as Kotlin callers name it on the class (the companion's). */
    @SuppressWarnings("unchecked")
    public static KSerializer<PrinterSetupResult> serializer() {
        return (KSerializer<PrinterSetupResult>) Companion.serializer();
    }
}
