/*
 * View state for printer setup: a Bluetooth device model that may be null, a printer profile and
 * an event flow, all held in final fields. getEventFlow exposes the flow through ViewState.
 * withPrinterProfile builds updated copies, and equals, hashCode and toString cover all three
 * fields.
 */
package app.previews;

import Ed.c0_2;

import jalvivia.sdk.dao.ExtendedProfile;

import app.bluetooth.model.BluetoothDeviceModel;

import io.ktor.utils.io.I_2;

import mvi.ViewState;

public final class PrinterSetupState implements ViewState {
    public final BluetoothDeviceModel bleDeviceModel;
    public final c0_2 eventFlow;
    public final ExtendedProfile printerProfile;

    /**
     * printerProfile and eventFlow go through I_2.S, while bluetoothDeviceModel has no such call
     * and may be null.
     */
    public PrinterSetupState(BluetoothDeviceModel bluetoothDeviceModel, ExtendedProfile printerProfile, c0_2 eventFlow) {
        I_2.S(printerProfile, "printerProfile");
        I_2.S(eventFlow, "eventFlow");
        this.bleDeviceModel = bluetoothDeviceModel;
        this.printerProfile = printerProfile;
        this.eventFlow = eventFlow;
    }

    /**
     * Returns a new state with only the profile swapped. The device model and event flow are
     * shared, and the old state is left unchanged.
     */
    public static PrinterSetupState withPrinterProfile(PrinterSetupState printerSetupState, ExtendedProfile profile) {
        return new PrinterSetupState(printerSetupState.bleDeviceModel, profile, printerSetupState.eventFlow);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrinterSetupState)) {
            return false;
        }
        PrinterSetupState printerSetupState = (PrinterSetupState)object;
        // Fields are compared through I_2.B, and the first mismatch returns false.
        if (!I_2.B(this.bleDeviceModel, printerSetupState.bleDeviceModel)) {
            return false;
        }
        if (!I_2.B(this.printerProfile, printerSetupState.printerProfile)) {
            return false;
        }
        if (!I_2.B(this.eventFlow, printerSetupState.eventFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final c0_2 getEventFlow() {
        return this.eventFlow;
    }

    public final int hashCode() {
        // Computes ((device hash or 0) * 31 + profile hash) * 31 + flow hash. For example, no
        // device, profile hash 5 and flow hash 7 give 5 * 31 + 7 = 162.
        return this.eventFlow.hashCode() + ((this.printerProfile.hashCode() + (this.bleDeviceModel == null ? 0 : this.bleDeviceModel.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "PrinterSetupState(bleDeviceModel=" + this.bleDeviceModel + ", printerProfile=" + this.printerProfile + ", eventFlow=" + this.eventFlow + ')';
    }
}
