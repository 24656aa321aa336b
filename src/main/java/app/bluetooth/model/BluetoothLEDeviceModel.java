/*
 * Holds one Bluetooth LE device record (name, address, optional scan record, manufacturer text and
 * a flag) behind the BluetoothDeviceModel getters. BluetoothLEDeviceModelSerializer.deserialize
 * calls the mask constructor, which fills a default for each field the input lacked; the
 * four-argument constructor takes every value as given and sets the flag to true.
 */
package app.bluetooth.model;

import Bd.H_2;

import ble.advertise.BleAdvertiseCompanion;

@Sd.i_2
public final class BluetoothLEDeviceModel extends BluetoothDeviceModel {
    public final String address;
    public final boolean isBle;
    public final String manufacturer;
    public final String name;
    public final String scanRecord;
    public static final BluetoothLEDeviceModelCompanion Companion = new BluetoothLEDeviceModelCompanion();

    /**
     * Each bit of seenMask says the matching argument came from input: 1 name, 2 address, 4
     * scanRecord, 8 manufacturer, 16 isBle; a clear bit makes the constructor ignore that argument
     * and use a default.
     */
    public BluetoothLEDeviceModel(int seenMask, String name, String address, String scanRecord, String manufacturer, boolean isBle) {
        super();
        // name and address are required
        if (3 != (seenMask & 3)) {
            // With seenMask 5, 5 & 3 is 1, so the mask and required bits go to H_2.S1 with the
            // descriptor.
            H_2.S1(seenMask, 3, BluetoothLEDeviceModelSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.address = address;
        if ((seenMask & 4) == 0) {
            this.scanRecord = null;
        } else {
            this.scanRecord = scanRecord;
        }
        if ((seenMask & 8) == 0) {
            String record = this.scanRecord;
            // The manufacturer is derived from the scan record just assigned, the same derivation
            // serialize compares against; a null record passes null to fromBytes.
            this.manufacturer = BleAdvertiseCompanion.fromBytes(record == null ? null : td.d_2.d(record)).getText();
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seenMask & 16) == 0) {
            this.isBle = true;
        } else {
            this.isBle = isBle;
        }
    }

    @Override // app.bluetooth.model.BluetoothDeviceModel
    public String getAddress() {
        return this.address;
    }

    @Override // app.bluetooth.model.BluetoothDeviceModel
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override // app.bluetooth.model.BluetoothDeviceModel
    public String getName() {
        return this.name;
    }

    @Override // app.bluetooth.model.BluetoothDeviceModel
    public boolean isPrinter() {
        return this.isBle;
    }

    public BluetoothLEDeviceModel(String name, String address, String scanRecord, String manufacturer) {
        super();
        this.name = name;
        this.address = address;
        this.scanRecord = scanRecord;
        this.manufacturer = manufacturer;
        this.isBle = true;
    }
}
