/*
 * Immutable UI state for printer scanning: two device lists, the connected device, three flags and
 * an event flow. copy passes the lists on by reference, so every state copied from another shares
 * the same lists and sees changes made to them. The flags are replaced through copy and its mask.
 */
package app.brivinor;

import app.state.UiState;

public final class ScanPrinterState implements UiState {
    @Override
    public final Ed.c0_2 getEventFlow() {
        return this.eventFlow;
    }

    public final Ed.v0_2 connectedDevice;
    /**
     * Cleared in place by ScanPrinterResetContinuation instead of being replaced.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList otherDevices;

    public final androidx.compose.runtime.snapshots.SnapshotStateList printerDevices;

    public final Ed.c0_2 eventFlow;
    public final boolean hasScanned;
    /**
     * Read by startScan when it builds the NavRegistrar; starts as true in ScanPrinterViewModel.
     */
    public final boolean hideNoName;
    /**
     * startScan returns early while this is true.
     */
    public final boolean isScanning;

    public ScanPrinterState(androidx.compose.runtime.snapshots.SnapshotStateList printerDevices, androidx.compose.runtime.snapshots.SnapshotStateList otherDevices, Ed.v0_2 connectedDevice, boolean isScanning, boolean hideNoName, boolean hasScanned, Ed.c0_2 eventFlow) {
        io.ktor.utils.io.I_2.S(printerDevices, "printerDevices");
        io.ktor.utils.io.I_2.S(otherDevices, "otherDevices");
        io.ktor.utils.io.I_2.S(connectedDevice, "connectedDevice");
        io.ktor.utils.io.I_2.S(eventFlow, "eventFlow");

        this.printerDevices = printerDevices;
        this.otherDevices = otherDevices;
        this.connectedDevice = connectedDevice;
        this.isScanning = isScanning;
        this.hideNoName = hideNoName;
        this.hasScanned = hasScanned;
        this.eventFlow = eventFlow;
    }

    /**
     * A mask bit of 8, 16 or 32 keeps the current isScanning, hideNoName or hasScanned and ignores
     * the matching argument; a clear bit takes the argument, and other bits are not read. Example:
     * mask 56 (8+16+32) gives the same flags and objects whatever flags are passed. The lists,
     * connectedDevice and eventFlow are always carried over.
     */
    public static ScanPrinterState copy(ScanPrinterState state, boolean isScanning, boolean hideNoName, boolean hasScanned, int mask) {
        androidx.compose.runtime.snapshots.SnapshotStateList printerDevices = state.printerDevices;
        androidx.compose.runtime.snapshots.SnapshotStateList otherDevices = state.otherDevices;
        Ed.v0_2 connectedDevice = state.connectedDevice;
        if ((mask & 8) != 0) {
            isScanning = state.isScanning;
        }
        boolean newIsScanning = isScanning;
        if ((mask & 16) != 0) {
            hideNoName = state.hideNoName;
        }
        boolean newHideNoName = hideNoName;
        if ((mask & 32) != 0) {
            hasScanned = state.hasScanned;
        }
        boolean newHasScanned = hasScanned;
        Ed.c0_2 eventFlow = state.eventFlow;
        state.getClass();
        io.ktor.utils.io.I_2.S(printerDevices, "printerDevices");
        io.ktor.utils.io.I_2.S(otherDevices, "otherDevices");
        io.ktor.utils.io.I_2.S(connectedDevice, "connectedDevice");
        io.ktor.utils.io.I_2.S(eventFlow, "eventFlow");
        return new ScanPrinterState(printerDevices, otherDevices, connectedDevice, newIsScanning, newHideNoName, newHasScanned, eventFlow);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanPrinterState)) {
            return false;
        }
        ScanPrinterState scanPrinterState = (ScanPrinterState) obj;
        // All seven fields take part, so two states that share the same list objects but differ in
        // one flag are unequal.
        return io.ktor.utils.io.I_2.B(this.printerDevices, scanPrinterState.printerDevices)
                && io.ktor.utils.io.I_2.B(this.otherDevices, scanPrinterState.otherDevices)
                && io.ktor.utils.io.I_2.B(this.connectedDevice, scanPrinterState.connectedDevice)
                && this.isScanning == scanPrinterState.isScanning
                && this.hideNoName == scanPrinterState.hideNoName
                && this.hasScanned == scanPrinterState.hasScanned
                && io.ktor.utils.io.I_2.B(this.eventFlow, scanPrinterState.eventFlow);
    }

    @Override
    public int hashCode() {
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        // Fields are folded in constructor order with multiplier 31, and eventFlow is added last.
        return this.eventFlow.hashCode() + ((((((((this.connectedDevice.hashCode() + ((this.otherDevices.hashCode() + (this.printerDevices.hashCode() * 31)) * 31)) * 31) + (this.isScanning ? 1231 : 1237)) * 31) + (this.hideNoName ? 1231 : 1237)) * 31) + (this.hasScanned ? 1231 : 1237)) * 31);
    }

    @Override
    public String toString() {
        return "ScanPrinterState(printerDevices=" + this.printerDevices + ", otherDevices=" + this.otherDevices + ", connectedDevice=" + this.connectedDevice + ", isScanning=" + this.isScanning + ", hideNoName=" + this.hideNoName + ", hasScanned=" + this.hasScanned + ", eventFlow=" + this.eventFlow + ")";
    }
}
