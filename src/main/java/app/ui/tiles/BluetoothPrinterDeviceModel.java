/*
 * A BleDeviceModel subtype that adds a BluetoothPrinterInfo to the key, MAC, name, rssi and scan
 * record of a scanned device. It passes the shared values to the superclass constructor and also
 * keeps its own copies. Its getters, equals, hashCode and toString all read those copies. Equality
 * and hashing cover the same six fields, so instances with equal fields behave alike as map keys.
 */
package app.ui.tiles;

import app.dispatch4.r_2;

import com.velnedex.design.layout.scanprinter.BleDeviceModel;
import com.velnedex.design.model.BluetoothPrinterInfo;

import io.ktor.utils.io.I_2;

public final class BluetoothPrinterDeviceModel extends BleDeviceModel {

    public final String key;
    public final String mac;
    public final String name;
    public final int rssi;
    public final String scanRecordHex;

    public final BluetoothPrinterInfo bluetoothPrinterInfo;

    public BluetoothPrinterDeviceModel(String key, String mac, String name, int rssi, String scanRecordHex, BluetoothPrinterInfo bluetoothPrinterInfo) {
        // manufacturer, isPrinter and deviceInformation keep their defaults: null, false and null.
        super(key, mac, name, rssi, null, false, scanRecordHex, null);

        // Every reference argument is checked (the superclass constructor checks the four it shares).
        I_2.S(key, "key");
        I_2.S(mac, "mac");
        I_2.S(name, "name");
        I_2.S(scanRecordHex, "scanRecordHex");
        I_2.S(bluetoothPrinterInfo, "bluetoothPrinterInfo");
        this.key = key;
        this.mac = mac;
        this.name = name;
        this.rssi = rssi;
        this.scanRecordHex = scanRecordHex;
        this.bluetoothPrinterInfo = bluetoothPrinterInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the match is on this subclass, the method returns false for a plain
        // BleDeviceModel even when its values are the same.
        if (!(obj instanceof BluetoothPrinterDeviceModel)) {
            return false;
        }
        BluetoothPrinterDeviceModel bluetoothPrinterDeviceModel = (BluetoothPrinterDeviceModel) obj;
        // Strings and the info object are compared with I_2.B and rssi with ==, and the first
        // mismatch returns false.
        if (!I_2.B(this.key, bluetoothPrinterDeviceModel.key)) {
            return false;
        }
        if (!I_2.B(this.mac, bluetoothPrinterDeviceModel.mac)) {
            return false;
        }
        if (!I_2.B(this.name, bluetoothPrinterDeviceModel.name)) {
            return false;
        }
        if (this.rssi != bluetoothPrinterDeviceModel.rssi) {
            return false;
        }
        if (!I_2.B(this.scanRecordHex, bluetoothPrinterDeviceModel.scanRecordHex)) {
            return false;
        }
        return I_2.B(this.bluetoothPrinterInfo, bluetoothPrinterDeviceModel.bluetoothPrinterInfo);
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getMac() {
        return this.mac;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getRssi() {
        return this.rssi;
    }

    @Override
    public String getScanRecordHex() {
        return this.scanRecordHex;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: start from key.hashCode() *
        // 31, let r_2.d fold in mac and then name, add rssi, multiply and fold in scanRecordHex,
        // then add bluetoothPrinterInfo.hashCode(). It reads the same six fields that equals
        // compares.
        return ((r_2.d(this.scanRecordHex, (r_2.d(this.name, r_2.d(this.mac, this.key.hashCode() * 31, 31), 31) + this.rssi) * 31, 31) + this.bluetoothPrinterInfo.hashCode()));
    }

    @Override
    public String toString() {
        // The label reads PrinterDeviceModel rather than the class name.
        return "PrinterDeviceModel(key=" + this.key + ", mac=" + this.mac + ", name=" + this.name + ", rssi=" + this.rssi + ", scanRecordHex=" + this.scanRecordHex + ", bluetoothPrinterInfo=" + this.bluetoothPrinterInfo + ")";
    }
}
