// Stand-in for FastBle's BleManager (com.clj.fastble, not served) under the name the app uses:
// only the members the app calls, over the device's Bluetooth adapter and its LE scanner.
package u4;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import ble.BleScanCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The BLE manager: whether Bluetooth is on, and one LE scan at a time. */
public final class b_2 {
    /** How long a scan runs before it ends by itself (ms). */
    static final long SCAN_TIME = 10_000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private ScanCallback leCallback;
    private BleScanCallback callback;
    private final Map<String, x4.b_2> found = new LinkedHashMap<>();
    private final Runnable timeout = this::cancelScan;

    /** True when the device has a Bluetooth adapter and it is enabled (FastBle's isBlueEnable). */
    @SuppressWarnings("deprecation")
    public boolean b() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Starts an LE scan: callback hears whether it started, each device seen for the first time
     * (with its advertisement), and the devices found when the scan ends.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public synchronized void scan(BleScanCallback callback) {
        cancelScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        this.scanner = scanner;
        this.callback = callback;
        found.clear();
        leCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                report(this, result);
            }

            @Override
            public void onScanFailed(int errorCode) {
                cancelScan();
            }
        };
        scanner.startScan(leCallback);
        callback.onScanStarted(true);
        main.postDelayed(timeout, SCAN_TIME);
    }

    private synchronized void report(ScanCallback from, ScanResult result) {
        String address = result.getDevice().getAddress();
        if (from != leCallback || found.containsKey(address)) {
            return;
        }
        x4.b_2 device = new x4.b_2(result.getDevice(), result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
        found.put(address, device);
        callback.onScanning(device);
    }

    /** Ends the scan under way, if any; its callback gets the devices found. */
    @SuppressWarnings("MissingPermission")
    public synchronized void cancelScan() {
        if (leCallback == null) {
            return;
        }
        main.removeCallbacks(timeout);
        scanner.stopScan(leCallback);
        BleScanCallback ended = callback;
        List<x4.b_2> devices = new ArrayList<>(found.values());
        leCallback = null;
        callback = null;
        ended.onScanFinished(devices);
    }
}
