package app.material;

import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;
import io.ktor.utils.io.I_2;

public final class MediaSerializer implements Vd.G_2 {
    public static final MediaSerializer INSTANCE = new MediaSerializer();
    public static final k0_2 descriptor;

    static {
        // The count 2 must equal the names added below. Cover is index 0 and files is index 1 in
        // every method here.
        k0_2 builder = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse.LabelTemplate.Media", INSTANCE, 2);
        builder.b("cover", true);
        builder.b("files", true);
        descriptor = builder;
    }

    @Override
    public Sd.b_2[] childSerializers() {
        w0_2 stringSerializer = w0_2.a;
        // Both entries are the same because both fields are strings. The order still follows the
        // element indices.
        return new Sd.b_2[]{Bd.H_2.K0(stringSerializer), Bd.H_2.K0(stringSerializer)};
    }

    @Override
    public Object deserialize(Ud.c_2 decoder) {
        I_2.S(decoder, "decoder");
        k0_2 serialDescriptor = descriptor;
        Ud.a_2 input = decoder.a(serialDescriptor);
        String cover = null;
        String files = null;
        boolean reading = true;
        int seen = 0;
        // Stops at index -1, and any index above 1 throws. Bit 1 marks cover as read and bit 2
        // marks files, so the constructor keeps only what arrived.
        while (reading) {
            int index=input.x(serialDescriptor);
            if (index==-1) { reading=false; }
            else if (index==0) { cover=(String)input.j(serialDescriptor,0,w0_2.a,cover); seen|=1; }
            else if (index==1) { files=(String)input.j(serialDescriptor,1,w0_2.a,files); seen|=2; }
            else throw new Sd.p_2(index);
        }
        input.c(serialDescriptor);
        return new Media(seen, cover, files);
    }

    @Override
    public Td.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Ud.d_2 encoder, Object obj) {
        Media media = (Media) obj;
        I_2.S(encoder, "encoder");
        I_2.S(media, "value");
        k0_2 serialDescriptor = descriptor;
        Ud.b_2 output = encoder.a(serialDescriptor);
        // f is checked before each field. A null field is written only when f returns true.
        boolean f=output.f(serialDescriptor);
        String cover = media.cover;
        if (f || cover != null) {
            output.r(serialDescriptor, 0, w0_2.a, cover);
        }
        boolean f2=output.f(serialDescriptor);
        String files = media.files;
        if (f2 || files != null) {
            output.r(serialDescriptor, 1, w0_2.a, files);
        }
        output.c(serialDescriptor);
    }

    @Override
    public Sd.b_2[] typeParametersSerializers() {
        return i0_2.b;
    }
}
