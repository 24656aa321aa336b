/*
 * Converts BleDeviceModel to and from a structured encoding through one shared singleton and a
 * descriptor that lists eight properties in a fixed order. deserialize opens a structure on the
 * decoder, reads properties by whatever index the input reports until it reports -1, records each
 * read index as a bit in a mask, and passes that mask with the values to the BleDeviceModel
 * constructor. serialize opens a structure on the encoder, leaves the writing to
 * BleDeviceModel.write$Self, and closes the structure. childSerializers gives one serializer per
 * descriptor index, in the same order.
 */
package app.ui.tiles;

import Bd.H_2;

import serializers.DeviceInformationSerializer;

import Sd.p_2;

import Vd.G_2;
import Vd.N_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;

import com.velnedex.design.layout.scanprinter.BleDeviceModel;
import com.velnedex.design.model.DeviceInformation;

import io.ktor.utils.io.I_2;

public final class BleDeviceModelSerializer implements G_2 {

    public static final BleDeviceModelSerializer INSTANCE;
    public static final k0_2 descriptor;

    static {
        BleDeviceModelSerializer bleDeviceModelSerializer = new BleDeviceModelSerializer();
        INSTANCE = bleDeviceModelSerializer;
        // The descriptor names the class and expects eight properties; each b call registers one,
        // and its position is the index used by childSerializers and deserialize. rssi,
        // manufacturer, isPrinter and deviceInformation are registered with true, and the other
        // four with false.
        k0_2 generatedDescriptor = new k0_2("com.velnedex.design.layout.scanprinter.BleDeviceModel", bleDeviceModelSerializer, 8);
        generatedDescriptor.b("key", false);
        generatedDescriptor.b("mac", false);
        generatedDescriptor.b("name", false);
        generatedDescriptor.b("rssi", true);
        generatedDescriptor.b("manufacturer", true);
        generatedDescriptor.b("isPrinter", true);
        generatedDescriptor.b("scanRecordHex", false);
        generatedDescriptor.b("deviceInformation", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Sd.b_2[] childSerializers() {
        w0_2 stringSerializer = w0_2.a;
        // The array order must match the descriptor: indices 0 to 2 and 6 use the plain string
        // serializer, 3 uses N_2.a, 5 uses Vd.g_2.a, and 4 and 7 are wrapped by H_2.K0, matching
        // the j calls that read them in deserialize.
        Sd.b_2 nullableStringSerializer = H_2.K0(stringSerializer);
        Sd.b_2 nullableDeviceInformationSerializer = H_2.K0(DeviceInformationSerializer.INSTANCE);
        return new Sd.b_2[]{stringSerializer, stringSerializer, stringSerializer, N_2.a, nullableStringSerializer, Vd.g_2.a, stringSerializer, nullableDeviceInformationSerializer};
    }

    @Override

    public Object deserialize(Ud.c_2 decoder) {
        Object key = null;
        I_2.S(decoder, "decoder");
        k0_2 serialDescriptor = BleDeviceModelSerializer.descriptor;
        Ud.a_2 input = decoder.a(serialDescriptor);
        Object name = null;
        Object mac = null;
        Object scanRecordHex = null;
        Object manufacturer = null;
        Object deviceInformation = null;
        // One bit per property that was read from the input
        int presentMask = 0;
        // Properties missing from the input keep these starting values (null, 0, false), and the
        // constructor receives presentMask alongside them.
        int rssi = 0;
        boolean isPrinter = false;
        boolean reading = true;
        while (reading) {
            // x gives the descriptor index of the next property, or -1 at the end of the
            // structure; each case ORs in bit 1 << index, so reading rssi (index 3) adds 8, and a
            // record holding only key, mac, name and scanRecordHex ends with 1|2|4|64 = 71.
            int x = input.x(serialDescriptor);
            switch (x) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    key = input.o(serialDescriptor, 0);
                    presentMask |= 1;
                    continue;
                case 1:
                    mac = input.o(serialDescriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    name = input.o(serialDescriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    rssi = input.q(serialDescriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    // Indices 4 and 7 are read with j, which gets the element serializer and the
                    // value read so far for that index.
                    manufacturer = input.j(serialDescriptor, 4, w0_2.a, manufacturer);
                    presentMask |= 16;
                    continue;
                case 5:
                    isPrinter = input.C(serialDescriptor, 5);
                    presentMask |= 32;
                    continue;
                case 6:
                    scanRecordHex = input.o(serialDescriptor, 6);
                    presentMask |= 64;
                    continue;
                case 7:
                    deviceInformation = input.j(serialDescriptor, 7, DeviceInformationSerializer.INSTANCE, deviceInformation);
                    presentMask |= 128;
                    continue;
                // Any index outside 0 to 7 stops decoding with p_2, which carries that index.
                default:
                    throw new p_2(x);
            }
        }
        // The structure is closed only after the loop has consumed every property, and before the
        // object is built.
        input.c(serialDescriptor);
        return new BleDeviceModel(presentMask, (String) key, (String) mac, (String) name, rssi, (String) manufacturer, isPrinter, (String) scanRecordHex, (DeviceInformation) deviceInformation, null);
    }

    @Override
    public Td.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Ud.d_2 encoder, Object obj) {
        // The cast throws ClassCastException when obj is not a BleDeviceModel; the encoder and the
        // value are then checked with I_2.S.
        BleDeviceModel bleDeviceModel = (BleDeviceModel) obj;
        I_2.S(encoder, "encoder");
        I_2.S(bleDeviceModel, "value");
        k0_2 serialDescriptor = descriptor;
        Ud.b_2 output = encoder.a(serialDescriptor);
        // The same descriptor that deserialize reads with is passed to write$Self.
        BleDeviceModel.write$Self(bleDeviceModel, output, serialDescriptor);
        output.c(serialDescriptor);
    }

    @Override
    public Sd.b_2[] typeParametersSerializers() {
        // Returns the static i0_2.b array rather than building a new one on each call.
        return i0_2.b;
    }
}
