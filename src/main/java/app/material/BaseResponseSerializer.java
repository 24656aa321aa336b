/*
 * Converts a generic response envelope of six optional elements to and from any
 * kotlinx.serialization format. The data element uses a serializer supplied to each instance. The
 * constructor builds the descriptor that fixes each element's name and index, and serialize,
 * deserialize and childSerializers all address elements by those indices, so the three must change
 * together. Decoding collects the values and a presence bit mask, then passes both to the
 * BaseResponse constructor.
 */
package app.material;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BaseResponseSerializer implements GeneratedSerializer {
    /**
     * Built once in the constructor. Its element order, 0 to 5, is the index that every other
     * method uses.
     */
    public final PluginGeneratedSerialDescriptor descriptor;
    public final KSerializer dataSerializer;

    public BaseResponseSerializer(KSerializer typeSerial0) {
        io.ktor.utils.io.I_2.S(typeSerial0, "typeSerial0");
        // The count 6 must equal the number of addElement calls that follow. The descriptor is
        // given this serializer itself.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.common.data.remote.cyvonor.BaseResponse", this, 6);
        // The true flag makes each element optional, so a key missing from the input leaves its
        // local null instead of failing the decode.
        serialDesc.addElement("code", true);
        serialDesc.addElement("data", true);
        serialDesc.addElement("message", true);
        serialDesc.addElement("status", true);
        serialDesc.addElement("useTime", true);
        serialDesc.addElement("meta", true);
        this.descriptor = serialDesc;
        this.dataSerializer = typeSerial0;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The data serializer is the only type argument reported, one for the envelope's single
        // generic payload.
        return new KSerializer[]{this.dataSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BaseResponse value = (BaseResponse) o;
        io.ktor.utils.io.I_2.S(encoder, "encoder");
        io.ktor.utils.io.I_2.S(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
        encoding.CompositeEncoder output = new encoding.CompositeEncoder(encoder.beginStructure(serialDesc));
        BaseResponseCompanion companion = BaseResponse.Companion;
        // Null properties are written only when the format asks for defaults.
        if (output.f(serialDesc) || value.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.code);
        }

        if (output.f(serialDesc) || value.data != null) {
            // data goes through the per-instance serializer, so the payload type is whatever
            // serializer the companion was given.
            output.encodeNullableSerializableElement(serialDesc, 1, this.dataSerializer, value.data);
        }

        if (output.f(serialDesc) || value.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.message);
        }

        if (output.f(serialDesc) || value.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.status);
        }

        if (output.f(serialDesc) || value.useTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, value.useTime);
        }

        if (output.f(serialDesc) || value.meta != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, MetaSerializer.INSTANCE, value.meta);
        }

        // endStructure closes the structure that beginStructure opened, and it must follow the
        // last element written.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        io.ktor.utils.io.I_2.S(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // seen1 gains one bit per element index: 1 for code, 2 for data, 4 for message, 8 for
        // status, 16 for useTime and 32 for meta.
        int seen1 = 0;
        boolean reading = true;
        Integer code = null;
        Object data = null;
        String message = null;
        Integer status = null;
        Double useTime = null;
        Meta meta = null;

        while (reading) {
            // Elements may arrive in any order, and the switch picks the local by index. The value
            // -1 means the structure has no more elements.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value goes back in as the previous value. A repeated key runs
                    // this case again, and ORing the same bit a second time leaves seen1
                    // unchanged.
                    code = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, code);
                    seen1 |= 1;
                    break;
                case 1:
                    data = input.decodeNullableSerializableElement(serialDesc, 1, this.dataSerializer, data);
                    seen1 |= 2;
                    break;
                case 2:
                    message = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, message);
                    seen1 |= 4;
                    break;
                case 3:
                    status = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, status);
                    seen1 |= 8;
                    break;
                case 4:
                    useTime = (Double) input.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, useTime);
                    seen1 |= 16;
                    break;
                case 5:
                    meta = (Meta) input.decodeNullableSerializableElement(serialDesc, 5, MetaSerializer.INSTANCE, meta);
                    seen1 |= 32;
                    break;
                default:
                    // An index outside 0 to 5 ends decoding with an exception rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Example: input holding only code and message gives seen1 = 1 | 4 = 5, and the other four
        // locals stay null.
        return new BaseResponse<>(seen1, code, data, message, status, useTime, meta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // There is one entry per element, in descriptor order, each passed through Bd.H_2.K0. The
        // second entry uses this instance's data serializer, so the array differs between
        // instances.
        return new KSerializer[]{Bd.H_2.K0(intSerializer), Bd.H_2.K0(this.dataSerializer), Bd.H_2.K0(StringSerializer.INSTANCE), Bd.H_2.K0(intSerializer), Bd.H_2.K0(DoubleSerializer.INSTANCE), Bd.H_2.K0(MetaSerializer.INSTANCE)};
    }
}
