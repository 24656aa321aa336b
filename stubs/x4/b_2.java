package x4;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the BLE library's scanned device (FastBle's BleDevice, not served): the Bluetooth
 * device a scan reported; b() is its MAC address.
 */
public class b_2 {
    public final BluetoothDevice device;

    public b_2(BluetoothDevice device) {
        this.device = device;
    }

    /** The device's MAC address. */
    public String b() {
        return device.getAddress();
    }
}
