package app.bluetooth.model;

import android.bluetooth.BluetoothDevice;

import kotlinx.serialization.Serializable;

import serialization.SerializerHelpers;

/**
 * Model of a Bluetooth Classic device.
 *
 * name         The name of the Bluetooth device.
 * address      The MAC address of the Bluetooth device.
 * manufacturer The manufacturer of the Bluetooth device.
 */
@Serializable
public final class BluetoothClassicDeviceModel extends BluetoothDeviceModel {
    public static final BluetoothClassicDeviceModelCompanion Companion = new BluetoothClassicDeviceModelCompanion();
    public final String name;
    public final String address;
    public final String manufacturer;

    /**
     * Constructor used by the serializer. seenMask bit n means descriptor element n was read.
     */
    public BluetoothClassicDeviceModel(int seenMask, String name, String address, String manufacturer) {
        // 7 means name, address and manufacturer were all read. The manufacturer value itself may
        // still be null.
        if (7 != (seenMask & 7)) {
            SerializerHelpers.throwMissingFieldException(seenMask, 7, BluetoothClassicDeviceModelSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.address = address;
        this.manufacturer = manufacturer;
    }

    @Override
    public final String getAddress() {
        return address;
    }

    @Override
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isPrinter() {
        return false;
    }

    // A missing device name becomes "N/A", a missing address an empty string.
    public BluetoothClassicDeviceModel(BluetoothDevice device, String manufacturer) {
        // The fallbacks below keep name and address non-null even when the device reports neither.
        String deviceName = device.getName();
        String deviceAddress = device.getAddress();
        String shownName = deviceName == null ? "N/A" : deviceName;
        String shownAddress = deviceAddress == null ? "" : deviceAddress;
        name = shownName;
        address = shownAddress;
        this.manufacturer = manufacturer;
    }
}
