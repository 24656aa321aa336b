package ui;

/**
 * The base the Bluetooth device models extend (app.bluetooth.model.BluetoothDeviceModel); it adds
 * no state of its own.
 */
public abstract class ButtonUi {
    protected ButtonUi() {
    }
}
