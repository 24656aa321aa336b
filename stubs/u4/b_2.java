// Stand-in for FastBle's BleManager (com.clj.fastble, not served) under the name the app uses:
// only the member the scan calls, asking the device's Bluetooth adapter directly.
package u4;

import android.bluetooth.BluetoothAdapter;

/** The BLE manager: whether Bluetooth is on. */
public final class b_2 {
    /** True when the device has a Bluetooth adapter and it is enabled (FastBle's isBlueEnable). */
    @SuppressWarnings("deprecation")
    public boolean b() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
