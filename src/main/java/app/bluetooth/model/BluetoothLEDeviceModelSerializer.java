/*
 * Converts BluetoothLEDeviceModel to and from a five-element structure in which name and address
 * are required and scanRecord, manufacturer and isBle are optional. deserialize takes elements in
 * whatever order the decoder yields them and records each in a bit mask, which the model's mask
 * constructor uses to choose defaults. serialize leaves out an optional element whose value equals
 * that default, unless output.f(desc) returns true. The descriptor and INSTANCE are built once in
 * the static block.
 */
package app.bluetooth.model;

import Bd.H_2;

import ble.advertise.BleAdvertiseCompanion;

import Sd.p_2;

import Vd.G_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;

import io.ktor.utils.io.I_2;

public final class BluetoothLEDeviceModelSerializer implements G_2 {
    public static final BluetoothLEDeviceModelSerializer INSTANCE;
    public static final k0_2 descriptor;

    static {
        BluetoothLEDeviceModelSerializer serializer = new BluetoothLEDeviceModelSerializer();
        INSTANCE = serializer;
        // Element order here fixes the indices 0 to 4 used by deserialize, serialize and
        // childSerializers; the second argument of b marks elements that may be absent.
        k0_2 serialDescriptor = new k0_2("com.example.common.ui.model.bluetooth.BluetoothLEDeviceModel", serializer, 5);
        serialDescriptor.b("name", false);
        serialDescriptor.b("address", false);
        serialDescriptor.b("scanRecord", true);
        serialDescriptor.b("manufacturer", true);
        serialDescriptor.b("isBle", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Ud.c_2 decoder) {
        I_2.S(decoder, "decoder");
        k0_2 desc = descriptor;
        Ud.a_2 input = decoder.a(desc);
        String name = null;
        String address = null;
        String manufacturer = null;
        String scanRecord = null;
        // Each bit marks a field that was present in the input
        int seenMask = 0;
        boolean isBle = false;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index outside 0 to 4 throws p_2.
            int index = input.x(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.o(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    address = input.o(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    scanRecord = (String) input.j(desc, 2, w0_2.a, scanRecord);
                    seenMask |= 4;
                    break;
                case 3:
                    manufacturer = (String) input.j(desc, 3, w0_2.a, manufacturer);
                    seenMask |= 8;
                    break;
                case 4:
                    isBle = input.C(desc, 4);
                    seenMask |= 16;
                    break;
                default:
                    throw new p_2(index);
            }
        }
        // input.c closes the structure opened by decoder.a before the model is built.
        input.c(desc);
        return new BluetoothLEDeviceModel(seenMask, name, address, scanRecord, manufacturer, isBle);
    }

    @Override
    public final Td.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Ud.d_2 encoder, Object obj) {
        BluetoothLEDeviceModel value = (BluetoothLEDeviceModel) obj;
        I_2.S(encoder, "encoder");
        I_2.S(value, "value");
        k0_2 desc = descriptor;
        Ud.b_2 output = encoder.a(desc);
        output.z(0, value.name, desc);
        output.z(1, value.address, desc);
        // A null scan record is left out, since the mask constructor sets an absent one to null.
        if (output.f(desc) || value.scanRecord != null) {
            output.r(desc, 2, w0_2.a, value.scanRecord);
        }
        // The manufacturer is only written when it differs from the one derived from the scan record
        if (output.f(desc) || !I_2.B(value.manufacturer, BleAdvertiseCompanion.fromBytes(value.scanRecord != null ? td.d_2.d(value.scanRecord) : null).getText())) {
            output.r(desc, 3, w0_2.a, value.manufacturer);
        }
        // isBle is written only when false, because an absent value becomes true; true is omitted
        // and false is emitted.
        if (output.f(desc) || !value.isBle) {
            output.n(desc, 4, value.isBle);
        }
        output.c(desc);
    }

    @Override
    public final Sd.b_2[] childSerializers() {
        w0_2 stringSerializer = w0_2.a;
        // The order matches the descriptor's indices; the two optional strings are wrapped with
        // H_2.K0, and isBle uses Vd.g_2.a.
        return new Sd.b_2[]{stringSerializer, stringSerializer, H_2.K0(stringSerializer), H_2.K0(stringSerializer), Vd.g_2.a};
    }

    @Override
    public final Sd.b_2[] typeParametersSerializers() {
        return i0_2.b;
    }
}
