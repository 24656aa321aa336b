/*
 * Converts ClassLabel to and from an encoded form field by field, using one shared descriptor that
 * registers classification, id and name at indices 0, 1 and 2. deserialize reads indices until it
 * gets -1 and rebuilds the object through the presence-mask constructor, while serialize writes
 * the fields back in the same index order.
 */
package app.material;

import Vd.N_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;
import io.ktor.utils.io.I_2;

public final class ClassLabelSerializer implements Vd.G_2 {
    /**
     * Must be assigned before the static block runs, because the descriptor is built with this
     * instance as an argument.
     */
    public static final ClassLabelSerializer instance = new ClassLabelSerializer();
    public static final k0_2 descriptor;

    static {
        k0_2 builder = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse.LabelTemplate.ClassLabel", instance, 3);
        builder.b("classification", true);
        builder.b("id", true);
        builder.b("name", true);
        descriptor = builder;
    }

    /**
     * Array order must match the descriptor indices: entries built from N_2.a for indices 0 and 1,
     * and one from w0_2.a for index 2.
     */
    @Override
    public Sd.b_2[] childSerializers() {
        N_2 intSerializer = N_2.a;
        return new Sd.b_2[]{Bd.H_2.K0(intSerializer), Bd.H_2.K0(intSerializer), Bd.H_2.K0(w0_2.a)};
    }

    @Override
    public Object deserialize(Ud.c_2 decoder) {
        I_2.S(decoder, "decoder");
        k0_2 serialDescriptor = descriptor;
        Ud.a_2 input = decoder.a(serialDescriptor);
        Integer classification = null;
        Integer id = null;
        String name = null;
        boolean reading = true;
        int seen = 0;
        // Each index returned by input.x decodes one field, passing in its current value, and sets
        // that field's bit in seen. A repeated index overwrites the value and leaves the bit set,
        // and any index other than -1, 0, 1 or 2 throws Sd.p_2.
        while (reading) {
            int index=input.x(serialDescriptor);
            if (index==-1) { reading=false; }
            else if (index==0) { classification=(Integer)input.j(serialDescriptor,0,N_2.a,classification); seen|=1; }
            else if (index==1) { id=(Integer)input.j(serialDescriptor,1,N_2.a,id); seen|=2; }
            else if (index==2) { name=(String)input.j(serialDescriptor,2,w0_2.a,name); seen|=4; }
            else throw new Sd.p_2(index);
        }
        // Called once reading ends and before the object is built, pairing with the decoder.a call
        // above.
        input.c(serialDescriptor);
        return new ClassLabel(seen, classification, id, name);
    }

    @Override
    public Td.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Ud.d_2 encoder, Object obj) {
        ClassLabel classLabel = (ClassLabel) obj;
        I_2.S(encoder, "encoder");
        I_2.S(classLabel, "value");
        k0_2 serialDescriptor = descriptor;
        Ud.b_2 output = encoder.a(serialDescriptor);
        // A null field is skipped unless output.f returns true for the descriptor; a non-null
        // field is always written, in index order 0 to 2, before output.c.
        boolean f=output.f(serialDescriptor);
        Integer classification = classLabel.classification;
        if (f || classification != null) {
            output.r(serialDescriptor, 0, N_2.a, classification);
        }
        boolean f2=output.f(serialDescriptor);
        Integer id = classLabel.id;
        if (f2 || id != null) {
            output.r(serialDescriptor, 1, N_2.a, id);
        }
        boolean f3=output.f(serialDescriptor);
        String name = classLabel.name;
        if (f3 || name != null) {
            output.r(serialDescriptor, 2, w0_2.a, name);
        }
        output.c(serialDescriptor);
    }

    @Override
    public Sd.b_2[] typeParametersSerializers() {
        return i0_2.b;
    }
}
