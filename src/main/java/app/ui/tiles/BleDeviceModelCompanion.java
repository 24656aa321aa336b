/*
 * Hands out the shared BleDeviceModelSerializer singleton as the serializer for BleDeviceModel.
 */
package app.ui.tiles;

public final class BleDeviceModelCompanion {

    public Sd.b_2 serializer() {
        return BleDeviceModelSerializer.INSTANCE;
    }
}
