/*
 * Writes and reads a CharsetSpec as a structure of three elements: encoding and name as strings at
 * indexes 0 and 1, code as an int at index 2. The static descriptor names those elements, and
 * serialize and deserialize both pass it to every element call, so their indexes have to match the
 * order of the addElement calls. Deserialize fills a new CharsetSpec field by field as the decoder
 * reports indexes.
 */
package charset;

import builtins.FlowStep;
import builtins.OffsetSpec;
import builtins.SessionState;
import builtins.SpecHolder;
import builtins.SurfaceComponent;

import descriptors.Descriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import serial.Serializer;
import serial.UnknownFieldException;

/**
 * Serializes CharsetSpec as its three elements: encoding, name and code.
 */
public final class CharsetSerializer implements FlowStep {
    public static final SurfaceComponent descriptor;
    public static final CharsetSerializer INSTANCE = new CharsetSerializer();

    static {
        // INSTANCE is declared above this block, so it is already set when the descriptor takes
        // it. The 3 is the element count, and each addElement below takes the next index.
        descriptor = new SurfaceComponent("charset.CharsetSpec", INSTANCE, 3);
        descriptor.addElement("encoding", false);
        descriptor.addElement("name", false);
        descriptor.addElement("code", false);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The position in this array is the element index: two string serializers, then the one
        // for code.
        return new Serializer[]{SessionState.INSTANCE, SessionState.INSTANCE, OffsetSpec.INSTANCE};
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SpecHolder.serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CharsetSpec spec = (CharsetSpec) obj;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(0, spec.encoding, descriptor);
        out.encodeStringElement(1, spec.name, descriptor);
        out.encodeIntElement(2, spec.code, descriptor);
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        CharsetSpec spec = new CharsetSpec();
        // The decoder can report elements in any order and returns -1 when none are left. Any
        // element it never reports leaves its field at the Java default, null or 0.
        for (int index = in.decodeElementIndex(descriptor); index != -1; index = in.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    spec.encoding = in.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    spec.name = in.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    spec.code = in.decodeIntElement(descriptor, 2);
                    break;
                default:
                    // An index outside 0 to 2 cannot be decoded, so it throws.
                    throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        return spec;
    }
}
