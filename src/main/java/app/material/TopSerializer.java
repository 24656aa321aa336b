/*
 * Converts Top to and from an encoded form through one shared descriptor that registers bottom,
 * cover, left, right and top at indices 0 to 4. deserialize collects fields by index into locals
 * and a presence mask, then builds Top through its mask constructor. serialize writes the fields
 * back in the same index order. The index-to-field mapping must stay identical across the
 * descriptor, childSerializers, deserialize and serialize.
 */
package app.material;

import Vd.N_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;
import io.ktor.utils.io.I_2;

public final class TopSerializer implements Vd.G_2 {
    /**
     * Assigned before the static block, which passes this instance to the descriptor builder, so
     * the two declarations must keep this order.
     */
    public static final TopSerializer INSTANCE = new TopSerializer();
    public static final k0_2 descriptor;

    static {
        k0_2 builder = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse.LabelTemplate.Top", INSTANCE, 5);
        builder.b("bottom", true);
        builder.b("cover", true);
        builder.b("left", true);
        builder.b("right", true);
        builder.b("top", true);
        descriptor = builder;
    }

    @Override
    public Sd.b_2[] childSerializers() {
        // Entries line up with indices 0 to 4: N_2.a for bottom, w0_2.a for cover, and N_2.a for
        // left, right and top.
        N_2 intSerializer = N_2.a;
        return new Sd.b_2[]{Bd.H_2.K0(intSerializer), Bd.H_2.K0(w0_2.a), Bd.H_2.K0(intSerializer), Bd.H_2.K0(intSerializer), Bd.H_2.K0(intSerializer)};
    }

    @Override
    public Object deserialize(Ud.c_2 decoder) {
        I_2.S(decoder, "decoder");
        k0_2 serialDescriptor = descriptor;
        Ud.a_2 input = decoder.a(serialDescriptor);
        int seen = 0;
        Integer bottom = null;
        String cover = null;
        Integer left = null;
        Integer right = null;
        Integer top = null;
        boolean reading = true;
        // Loops until input.x returns -1. Each index from 0 to 4 decodes into its local, passing
        // in the previous value, and ORs in bit 1, 2, 4, 8 or 16. Input holding only cover and top
        // ends with seen = 18, so bottom, left and right become null. Any other index throws
        // Sd.p_2.
        while (reading) {
            int index=input.x(serialDescriptor);
            switch (index) {
                case -1: reading=false; break;
                case 0: bottom=(Integer)input.j(serialDescriptor,0,N_2.a,bottom); seen|=1; break;
                case 1: cover=(String)input.j(serialDescriptor,1,w0_2.a,cover); seen|=2; break;
                case 2: left=(Integer)input.j(serialDescriptor,2,N_2.a,left); seen|=4; break;
                case 3: right=(Integer)input.j(serialDescriptor,3,N_2.a,right); seen|=8; break;
                case 4: top=(Integer)input.j(serialDescriptor,4,N_2.a,top); seen|=16; break;
                default: throw new Sd.p_2(index);
            }
        }
        // Called once after the loop and before Top is built, pairing with the decoder.a call
        // above.
        input.c(serialDescriptor);
        return new Top(seen, bottom, cover, left, right, top);
    }

    @Override
    public Td.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Ud.d_2 encoder, Object obj) {
        Top topValue = (Top) obj;
        I_2.S(encoder, "encoder");
        I_2.S(topValue, "value");
        k0_2 serialDescriptor = descriptor;
        Ud.b_2 output = encoder.a(serialDescriptor);
        // For each index in order, a null value is skipped unless output.f returns true, while a
        // non-null value is always written. output.c follows the last field.
        boolean f=output.f(serialDescriptor);
        Integer bottom = topValue.bottom;
        if (f || bottom != null) {
            output.r(serialDescriptor, 0, N_2.a, bottom);
        }
        boolean f2=output.f(serialDescriptor);
        String cover = topValue.cover;
        if (f2 || cover != null) {
            output.r(serialDescriptor, 1, w0_2.a, cover);
        }
        boolean f3=output.f(serialDescriptor);
        Integer left = topValue.left;
        if (f3 || left != null) {
            output.r(serialDescriptor, 2, N_2.a, left);
        }
        boolean f4=output.f(serialDescriptor);
        Integer right = topValue.right;
        if (f4 || right != null) {
            output.r(serialDescriptor, 3, N_2.a, right);
        }
        boolean f5=output.f(serialDescriptor);
        Integer top = topValue.top;
        if (f5 || top != null) {
            output.r(serialDescriptor, 4, N_2.a, top);
        }
        output.c(serialDescriptor);
    }

    @Override
    public Sd.b_2[] typeParametersSerializers() {
        return i0_2.b;
    }

    /** The shared instance under the name other serializers read it by. */
    public static final TopSerializer instance = INSTANCE;
}
