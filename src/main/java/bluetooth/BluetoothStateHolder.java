package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import device.DeviceController;
import scan.ScanConfig;

/**
 * The Bluetooth state shared by the whole process. The Application fills it once, on its first
 * start; a null context means it has not been filled yet.
 */
public final class BluetoothStateHolder {
    public static final BluetoothStateHolder instance = new BluetoothStateHolder();

    public Context context;
    /** Set only on devices that report BLE. */
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public DeviceController deviceController;
    public ScanConfig scanConfig;
}
