package ble;

/**
 * Stand-in for the BLE library's scan callback (FastBle's BleScanCallback, not served): the scan
 * reports whether it started.
 */
public interface BleScanCallback {
    void onScanStarted(boolean success);
}
