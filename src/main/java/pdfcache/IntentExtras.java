package pdfcache;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

/** Typed reads of intent extras (API 33 and later). */
public final class IntentExtras {
    private IntentExtras() {}

    /** The BluetoothDevice a Bluetooth broadcast carries, or null. */
    public static BluetoothDevice getDeviceExtra(Intent intent) {
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
    }
}
