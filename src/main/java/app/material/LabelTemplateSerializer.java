package app.material;

import Vd.N_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;

public final class LabelTemplateSerializer implements Vd.G_2 {
   public static final LabelTemplateSerializer INSTANCE;
   public static final k0_2 descriptor;

   static {
      LabelTemplateSerializer serializerInstance = new LabelTemplateSerializer();
      INSTANCE = serializerInstance;
      // The ten names are in alphabetical order and set indices 0 to 9. Index i owns mask bit 1 <<
      // i, so width at index 9 owns bit 512.
      k0_2 pluginDesc = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse.LabelTemplate", serializerInstance, 10);
      pluginDesc.b("bottom", true);
      pluginDesc.b("center", true);
      pluginDesc.b("class_label", true);
      pluginDesc.b("created_at", true);
      pluginDesc.b("height", true);
      pluginDesc.b("id", true);
      pluginDesc.b("media", true);
      pluginDesc.b("name", true);
      pluginDesc.b("top", true);
      pluginDesc.b("width", true);
      descriptor = pluginDesc;
   }

   @Override
   public Sd.b_2[] childSerializers() {
      Sd.b_2 bottomSerializer = Bd.H_2.K0(BottomSerializer.INSTANCE);
      Sd.b_2 centerSerializer = Bd.H_2.K0(CenterSerializer.INSTANCE);
      Sd.b_2 classLabelSerializer = Bd.H_2.K0(ClassLabelSerializer.instance);
      w0_2 stringSerializer = w0_2.a;
      Sd.b_2 createdAtSerializer = Bd.H_2.K0(stringSerializer);
      N_2 intSerializer = N_2.a;
      // Keep entries in index order. Indices 4, 5 and 9 share one serializer object, and so do 3
      // and 7.
      return new Sd.b_2[]{bottomSerializer, centerSerializer, classLabelSerializer, createdAtSerializer, Bd.H_2.K0(intSerializer), Bd.H_2.K0(intSerializer), Bd.H_2.K0(MediaSerializer.INSTANCE), Bd.H_2.K0(stringSerializer), Bd.H_2.K0(TopSerializer.instance), Bd.H_2.K0(intSerializer)};
   }

   @Override
   public Object deserialize(Ud.c_2 decoder) {
      io.ktor.utils.io.I_2.S(decoder, "decoder");
      k0_2 desc = descriptor;
      Ud.a_2 input = decoder.a(desc);
      Integer width = null;
      Bottom bottom = null;
      Center center = null;
      ClassLabel classLabel = null;
      String createdAt = null;
      Integer height = null;
      Integer id = null;
      Media media = null;
      String name = null;
      Top top = null;
      int decoding = 1;
      int mask = 0;

      while(decoding != 0) {
         // Only -1 ends the loop; any other index outside 0 to 9 throws Sd.p_2. Reading name, id
         // and width gives mask 128 | 32 | 512 = 672, and the other seven fields stay null.
         int index = input.x(desc);
         switch (index) {
            case -1:
               decoding = 0;
               break;
            case 0:
               // The current value is passed back in, so a field seen twice hands its earlier
               // value to the second read.
               bottom = (Bottom)input.j(desc, 0, BottomSerializer.INSTANCE, bottom);
               mask |= 1;
               break;
            case 1:
               center = (Center)input.j(desc, 1, CenterSerializer.INSTANCE, center);
               mask |= 2;
               break;
            case 2:
               classLabel = (ClassLabel)input.j(desc, 2, ClassLabelSerializer.instance, classLabel);
               mask |= 4;
               break;
            case 3:
               createdAt = (String)input.j(desc, 3, w0_2.a, createdAt);
               mask |= 8;
               break;
            case 4:
               height = (Integer)input.j(desc, 4, N_2.a, height);
               mask |= 16;
               break;
            case 5:
               id = (Integer)input.j(desc, 5, N_2.a, id);
               mask |= 32;
               break;
            case 6:
               media = (Media)input.j(desc, 6, MediaSerializer.INSTANCE, media);
               mask |= 64;
               break;
            case 7:
               name = (String)input.j(desc, 7, w0_2.a, name);
               mask |= 128;
               break;
            case 8:
               top = (Top)input.j(desc, 8, TopSerializer.instance, top);
               mask |= 256;
               break;
            case 9:
               width = (Integer)input.j(desc, 9, N_2.a, width);
               mask |= 512;
               break;
            default:
               throw new Sd.p_2(index);
         }
      }

      input.c(desc);
      // Arguments follow index order, bottom first and width last, even though width was declared
      // first among the locals.
      return new LabelTemplate(mask, bottom, center, classLabel, createdAt, height, id, media, name, top, width);
   }

   @Override
   public Td.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Ud.d_2 encoder, Object obj) {
      LabelTemplate value = (LabelTemplate)obj;
      io.ktor.utils.io.I_2.S(encoder, "encoder");
      io.ktor.utils.io.I_2.S(value, "value");
      k0_2 desc = descriptor;
      Ud.b_2 output = encoder.a(desc);
      // Null fields are skipped unless output.f(desc) is true. A skipped field decodes back to
      // null because its mask bit stays clear.
      if (output.f(desc) || value.bottom != null) {
         output.r(desc, 0, BottomSerializer.INSTANCE, value.bottom);
      }

      if (output.f(desc) || value.center != null) {
         output.r(desc, 1, CenterSerializer.INSTANCE, value.center);
      }

      if (output.f(desc) || value.classLabel != null) {
         output.r(desc, 2, ClassLabelSerializer.instance, value.classLabel);
      }

      if (output.f(desc) || value.createdAt != null) {
         output.r(desc, 3, w0_2.a, value.createdAt);
      }

      if (output.f(desc) || value.height != null) {
         output.r(desc, 4, N_2.a, value.height);
      }

      if (output.f(desc) || value.id != null) {
         output.r(desc, 5, N_2.a, value.id);
      }

      if (output.f(desc) || value.media != null) {
         output.r(desc, 6, MediaSerializer.INSTANCE, value.media);
      }

      if (output.f(desc) || value.name != null) {
         output.r(desc, 7, w0_2.a, value.name);
      }

      if (output.f(desc) || value.top != null) {
         output.r(desc, 8, TopSerializer.instance, value.top);
      }

      if (output.f(desc) || value.width != null) {
         output.r(desc, 9, N_2.a, value.width);
      }

      output.c(desc);
   }

   @Override
   public Sd.b_2[] typeParametersSerializers() {
      return i0_2.b;
   }
}
