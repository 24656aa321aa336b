package ble;

import java.util.List;

/**
 * Stand-in for the BLE library's scan callback (FastBle's BleScanCallback, not served): the scan
 * reports whether it started, each new device it finds, and the devices it found when it ends.
 */
public interface BleScanCallback {
    void onScanStarted(boolean success);

    /** A device seen for the first time in this scan. */
    default void onScanning(x4.b_2 device) {
    }

    /** The scan ended (its time ran out or it was cancelled), with every device it found. */
    default void onScanFinished(List<x4.b_2> devices) {
    }
}
