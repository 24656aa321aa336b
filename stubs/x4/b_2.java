package x4;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the BLE library's scanned device (FastBle's BleDevice, not served): the Bluetooth
 * device a scan reported and the scan record it advertised; b() is its MAC address.
 */
public class b_2 {
    public final BluetoothDevice device;
    public final byte[] scanRecord;

    public b_2(BluetoothDevice device) {
        this(device, null);
    }

    public b_2(BluetoothDevice device, byte[] scanRecord) {
        this.device = device;
        this.scanRecord = scanRecord;
    }

    /** The device's MAC address. */
    public String b() {
        return device.getAddress();
    }

    /** The device's name, or null when it has none. */
    public String getName() {
        return device.getName();
    }

    /** The device's MAC address (BleDevice.getMac). */
    public String getMac() {
        return device.getAddress();
    }

    /** The advertisement bytes the scan reported, or null. */
    public byte[] getScanRecord() {
        return scanRecord;
    }
}
