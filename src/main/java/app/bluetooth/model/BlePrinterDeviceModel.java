/*
 * Value object for a BLE printer holding a name, an address, an optional Base64 scan record, a
 * manufacturer and a printer profile. Its fields are final, and equals, hashCode and toString each
 * cover all five fields. Instances come either from the plain constructor, which stores the
 * arguments as given, or from BlePrinterDeviceModelSerializer through the seen-mask constructor.
 * That constructor checks the required fields and fills in the absent ones. When no manufacturer
 * is supplied, it Base64-decodes the scan record and takes the text that
 * BleAdvertiseCompanion.fromBytes yields, which is the same derivation the serializer uses to
 * decide whether to write the field.
 */
package app.bluetooth.model;

import ble.advertise.BleAdvertiseCompanion;

import codec.Base64Codec;

import java.util.Objects;

import kotlinx.serialization.Serializable;

import printer.PrinterDevice;

import jalvivia.sdk.dao.ExtendedProfile;

import serialization.SerializerHelpers;

import util.HashUtils;

/**
 * Bluetooth Low Energy printer device.
 *
 * name           The name of the Bluetooth device.
 * address        The MAC address of the Bluetooth device.
 * scanRecord     An optional scan record of the device.
 * manufacturer   The manufacturer's name; derived from the scan record when not given.
 * printerProfile The profile associated with the printer.
 */
@Serializable
public final class BlePrinterDeviceModel extends BluetoothDeviceModel implements PrinterDevice {
    public static final BlePrinterDeviceModelCompanion Companion = new BlePrinterDeviceModelCompanion();
    public static final BlePrinterDeviceModel DEFAULT;
    public final String name;
    public final String address;
    public final String scanRecord;
    public final String manufacturer;
    public final ExtendedProfile printerProfile;

    static {
        ExtendedProfile profile = new ExtendedProfile();
        // Built with no scan record and with the manufacturer derived from null bytes, which is
        // exactly what the seen-mask constructor produces when both optional fields are absent, so
        // the serializer omits its manufacturer unless defaults are requested.
        DEFAULT = new BlePrinterDeviceModel("Printer", "00:11:22:33:44:55", null,
                BleAdvertiseCompanion.fromBytes(null).getText(), profile);
    }

    /**
     * Bit n of seenMask marks that element n of the serializer's descriptor was read: 1 is name, 2
     * address, 4 scanRecord, 8 manufacturer and 16 printerProfile.
     */
    public BlePrinterDeviceModel(int seenMask, String name, String address, String scanRecord, String manufacturer,
            ExtendedProfile printerProfile) {
        byte[] noBytes = null;
        // The required mask 19 is 1+2+16. For example, a mask of 0x0B lacks printerProfile, so
        // 0x0B & 0x13 = 3 and the missing-field exception is thrown.
        if (19 != (seenMask & 0x13)) {
            SerializerHelpers.throwMissingFieldException(seenMask, 19, BlePrinterDeviceModelSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.address = address;
        if ((seenMask & 4) == 0) {
            this.scanRecord = null;
        } else {
            this.scanRecord = scanRecord;
        }
        // An absent manufacturer is rebuilt from the scanRecord field assigned just above, so that
        // assignment must come first; with no scan record, fromBytes receives null.
        if ((seenMask & 8) == 0) {
            String record = this.scanRecord;
            byte[] recordBytes = record != null ? Base64Codec.decode(record) : noBytes;
            this.manufacturer = BleAdvertiseCompanion.fromBytes(recordBytes).getText();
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
        if (!(other instanceof BlePrinterDeviceModel)) {
            return false;
        }
        BlePrinterDeviceModel model = (BlePrinterDeviceModel) other;
        String otherName = model.name;
        if (!Objects.equals(this.name, otherName)) {
            return false;
        }
        if (!Objects.equals(address, model.address)) {
            return false;
        }
        if (!Objects.equals(scanRecord, model.scanRecord)) {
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
        // Combines the fields in equals order with multiplier 31; the two optional strings count
        // as 0 when null, while name and printerProfile are dereferenced without a null check.
        int nameHash = name.hashCode() * 31;
        int addressHash = HashUtils.mixHash(address, nameHash, 31);
        String scanRecord = this.scanRecord;
        int scanRecordHash = (addressHash + (scanRecord == null ? 0 : scanRecord.hashCode())) * 31;
        String manufacturer = this.manufacturer;
        int manufacturerHash = (scanRecordHash + (manufacturer != null ? manufacturer.hashCode() : 0)) * 31;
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
        return true;
    }

    @Override
    public final String toString() {
        return "BlePrinterDeviceModel(name=" + name + ", address=" + address + ", scanRecord=" + scanRecord
                + ", manufacturer=" + manufacturer + ", printerProfile=" + printerProfile + ")";
    }

    /**
     * Stores every argument as given; unlike the seen-mask constructor it derives no manufacturer,
     * so callers must supply one.
     */
    public BlePrinterDeviceModel(String name, String address, String scanRecord, String manufacturer,
            ExtendedProfile printerProfile) {
        this.name = name;
        this.address = address;
        this.scanRecord = scanRecord;
        this.manufacturer = manufacturer;
        this.printerProfile = printerProfile;
    }
}
