/*
 * Immutable snapshot of the device info screen: the device being shown, its DeviceInformation once
 * loaded (null before that), and the event stream, which copy always carries over unchanged.
 */
package app.consent;

import state.ViewState;

import flow.EventStream;

import com.velnedex.design.model.DeviceInformation;

import app.bluetooth.model.BluetoothDeviceModel;

import io.ktor.utils.io.I_2;

public final class DeviceInfoState implements ViewState {
    public final BluetoothDeviceModel bleDevice;
    public final DeviceInformation deviceInformation;
    public final EventStream eventFlow;

    public DeviceInfoState(BluetoothDeviceModel bleDevice, DeviceInformation deviceInformation, EventStream eventFlow) {
        I_2.S(bleDevice, "bleDevice");
        I_2.S(eventFlow, "eventFlow");
        this.bleDevice = bleDevice;
        this.deviceInformation = deviceInformation;
        this.eventFlow = eventFlow;
    }

    /**
     * The int is a bit mask of fields to take from the source: bit 1 keeps the source bleDevice
     * and bit 2 keeps the source deviceInformation, and other bits are ignored. For example, mask
     * 5 keeps the device and replaces the information, while mask 3 returns an equal copy.
     */
    public static DeviceInfoState copy(DeviceInfoState deviceInfoState, BluetoothDeviceModel bluetoothDeviceModel, DeviceInformation deviceInformation, int i) {
        if ((i & 1) != 0) {
            bluetoothDeviceModel = deviceInfoState.bleDevice;
        }
        if ((i & 2) != 0) {
            deviceInformation = deviceInfoState.deviceInformation;
        }
        EventStream eventFlow = deviceInfoState.eventFlow;
        I_2.S(bluetoothDeviceModel, "bleDevice");
        I_2.S(eventFlow, "eventFlow");
        return new DeviceInfoState(bluetoothDeviceModel, deviceInformation, eventFlow);
    }

    @Override
    public final EventStream getEventFlow() {
        return this.eventFlow;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInfoState)) return false;
        DeviceInfoState that = (DeviceInfoState) other;
        if (!I_2.B(this.bleDevice, that.bleDevice)) return false;
        if (!I_2.B(this.deviceInformation, that.deviceInformation)) return false;
        return I_2.B(this.eventFlow, that.eventFlow);
    }

    public final int hashCode() {
        int result = this.bleDevice.hashCode();
        DeviceInformation deviceInformation = this.deviceInformation;
        // A null deviceInformation hashes as 0. The result is 31 times (31 times the device hash
        // plus the information hash), plus the event stream hash: the usual 31-based combination
        // over the three fields in order.
        result = 31 * ((deviceInformation == null ? 0 : deviceInformation.hashCode()) + 31 * result);
        return this.eventFlow.hashCode() + result;
    }

    public final java.lang.String toString() {
        return "DeviceInfoState(bleDevice=" + this.bleDevice + ", deviceInformation=" + this.deviceInformation + ", eventFlow=" + this.eventFlow + ")";
    }
}
