/*
 * Value object for a Bluetooth Classic printer with a name, an address, an optional manufacturer
 * and a printer profile; equals, hashCode and toString each cover all four fields. The seen-mask
 * constructor serves BluetoothClassicPrinterDeviceModelSerializer: it checks the required elements
 * and defaults the manufacturer to null. The plain constructor stores its arguments as given.
 */
package app.bluetooth.model;

import java.util.Objects;

import kotlinx.serialization.Serializable;

import printer.PrinterDevice;

import jalvivia.sdk.dao.ExtendedProfile;

import serialization.SerializerHelpers;

import util.HashUtils;

/**
 * Bluetooth Classic printer device.
 *
 * name           The name of the Bluetooth device.
 * address        The MAC address of the Bluetooth device.
 * manufacturer   An optional manufacturer of the device; null when not given.
 * printerProfile The profile associated with the printer.
 */
@Serializable
public final class BluetoothClassicPrinterDeviceModel extends BluetoothDeviceModel implements PrinterDevice {
    public static final BluetoothClassicPrinterDeviceModelCompanion Companion =
            new BluetoothClassicPrinterDeviceModelCompanion();
    public final String name;
    public final String address;
    public final String manufacturer;
    public final ExtendedProfile printerProfile;

    /**
     * seenMask bits follow the descriptor indexes: 1 is name, 2 address, 4 manufacturer and 8
     * printerProfile. The required mask 11 is 1+2+8, so a mask of 7 (no profile) gives 7 & 0xb = 3
     * and throws the missing-field exception.
     */
    public BluetoothClassicPrinterDeviceModel(int seenMask, String name, String address, String manufacturer,
            ExtendedProfile printerProfile) {
        if (11 != (seenMask & 0xb)) {
            SerializerHelpers.throwMissingFieldException(seenMask, 11,
                    BluetoothClassicPrinterDeviceModelSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.address = address;
        // An absent manufacturer becomes null, the value that serialize omits, so a null
        // manufacturer round-trips without ever being written.
        if ((seenMask & 4) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        this.printerProfile = printerProfile;
    }

    @Override
    public final ExtendedProfile getPrinterProfile() {
        return printerProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields are compared with Objects.equals, so null manufacturers on both sides count as
        // equal.
        if (!(other instanceof BluetoothClassicPrinterDeviceModel)) {
            return false;
        }
        BluetoothClassicPrinterDeviceModel model = (BluetoothClassicPrinterDeviceModel) other;
        String otherName = model.name;
        if (!Objects.equals(this.name, otherName)) {
            return false;
        }
        if (!Objects.equals(address, model.address)) {
            return false;
        }
        if (!Objects.equals(manufacturer, model.manufacturer)) {
            return false;
        }
        if (!Objects.equals(printerProfile, model.printerProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in equals order with multiplier 31; a null manufacturer contributes
        // 0, while name and printerProfile are dereferenced without a null check.
        int nameHash = name.hashCode() * 31;
        int addressHash = HashUtils.mixHash(address, nameHash, 31);
        String manufacturer = this.manufacturer;
        int manufacturerHash = (addressHash + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        return printerProfile.hashCode() + manufacturerHash;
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

    @Override
    public final String toString() {
        return "BluetoothClassicPrinterDeviceModel(name=" + name + ", address=" + address + ", manufacturer="
                + manufacturer + ", printerProfile=" + printerProfile + ")";
    }

    /**
     * Stores every argument as given, with no required-field check.
     */
    public BluetoothClassicPrinterDeviceModel(String name, String address, String manufacturer,
            ExtendedProfile printerProfile) {
        this.name = name;
        this.address = address;
        this.manufacturer = manufacturer;
        this.printerProfile = printerProfile;
    }
}
