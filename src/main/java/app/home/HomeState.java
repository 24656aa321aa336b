/*
 * Immutable snapshot of the home screen: a Uri, an optional progress value, a one-byte printer
 * status, scanning and exit-dialog flags, printed bitmaps, a connected-device holder and an event
 * flow. A change means building a new instance, as withExitDialog does, and equals and hashCode
 * cover all eight fields, so two snapshots with the same contents compare equal. The mask
 * constructor builds the starting state with the optional fields empty.
 */
package app.home;

import android.net.Uri;

import arch.UiState;

import core.BitmapList;

import flow.FloatSpec;
import flow.IconPainter;
import flow.SurfaceComponent;
import flow.TransitionData;

import io.ktor.utils.io.I_2;

public final class HomeState implements UiState {

    public final boolean isScanning;
    public final boolean showExitDialog;
    public final BitmapList printedBitmaps;
    public final byte printerStatus;
    public final Integer progress;
    public final IconPainter connectedDevice;
    public final Uri uri;
    public final TransitionData eventFlow;

    /**
     * Only connectedDevice and eventFlow are passed to I_2.S; uri, progress and printedBitmaps can
     * be null, as the mask constructor shows, and equals, hashCode and toString handle null for
     * them.
     */
    public HomeState(Uri uri, Integer progress, byte printerStatus, boolean isScanning, BitmapList printedBitmaps, boolean showExitDialog, IconPainter connectedDevice, TransitionData eventFlow) {
        I_2.S(connectedDevice, "connectedDevice");
        I_2.S(eventFlow, "eventFlow");
        this.uri = uri;
        this.progress = progress;
        this.printerStatus = printerStatus;
        this.isScanning = isScanning;
        this.printedBitmaps = printedBitmaps;
        this.showExitDialog = showExitDialog;
        this.connectedDevice = connectedDevice;
        this.eventFlow = eventFlow;
    }

    @Override
    public TransitionData getEventFlow() {
        return this.eventFlow;
    }

    // Bit 0x40 of the mask selects a fresh connected-device holder instead of the given one.
    public HomeState(FloatSpec connectedDevice, int mask) {
        // With the 191 mask from HomeViewModel, 191 & 0x40 is 64, so SurfaceComponent.of(null)
        // replaces the passed FloatSpec; eventFlow always comes from SurfaceComponent.create(0, 0,
        // null, 7), and every other field starts null, 0 or false.
        this((Uri) null, (Integer) null, (byte) 0, false, (BitmapList) null, false, (mask & 0x40) != 0 ? SurfaceComponent.of(null) : connectedDevice, SurfaceComponent.create(0, 0, null, 7));
    }

    public static HomeState withExitDialog(HomeState homeState, boolean showExitDialog) {
        // Copies every field from homeState and replaces only showExitDialog; the other seven
        // values are the same references, not copies.
        return new HomeState(homeState.uri, homeState.progress, homeState.printerStatus, homeState.isScanning, homeState.printedBitmaps, showExitDialog, homeState.connectedDevice, homeState.eventFlow);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HomeState)) {
            return false;
        } else {
            HomeState other = (HomeState) o;
            if (!I_2.B(this.uri, other.uri)) {
                return false;
            } else if (!I_2.B(this.progress, other.progress)) {
                return false;
            } else if (this.printerStatus != other.printerStatus) {
                return false;
            } else if (this.isScanning != other.isScanning) {
                return false;
            } else if (!I_2.B(this.printedBitmaps, other.printedBitmaps)) {
                return false;
            } else if (this.showExitDialog != other.showExitDialog) {
                return false;
            } else if (!I_2.B(this.connectedDevice, other.connectedDevice)) {
                return false;
            } else {
                return I_2.B(this.eventFlow, other.eventFlow);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null uri, progress and printedBitmaps contribute 0, and the byte printerStatus widens to
        // int with its sign, so a status of -1 adds -1 rather than 255.
        int result = this.uri == null ? 0 : this.uri.hashCode();
        result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        result = result * 31 + this.printerStatus;
        result = result * 31 + Boolean.hashCode(this.isScanning);
        result = result * 31 + (this.printedBitmaps == null ? 0 : this.printedBitmaps.hashCode());
        result = result * 31 + Boolean.hashCode(this.showExitDialog);
        result = result * 31 + this.connectedDevice.hashCode();
        return result * 31 + this.eventFlow.hashCode();
    }

    @Override
    public String toString() {
        // printerStatus is shown as PrinterStatus(value=N), where N is the byte's signed value, so
        // a raw 0xFF prints as -1.
        return "HomeState(uri=" + this.uri + ", progress=" + this.progress + ", printerStatus=" + String.valueOf("PrinterStatus(value=" + (int) this.printerStatus + ")") + ", isScanning=" + this.isScanning + ", printedBitmaps=" + this.printedBitmaps + ", showExitDialog=" + this.showExitDialog + ", connectedDevice=" + this.connectedDevice + ", eventFlow=" + this.eventFlow + ")";
    }
}
