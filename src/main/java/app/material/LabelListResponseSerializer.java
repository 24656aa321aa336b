/*
 * Converts LabelListResponse values to and from an encoded form through a static descriptor of six
 * elements: code, data, message, meta, status and useTime at indices 0 to 5. The data element's
 * serializer comes from slot 1 of LabelListResponse.serializers. The other elements use fixed
 * integer, string and MetaSerializer serializers, plus Vd.x_2.a for useTime. deserialize fills
 * locals and a bit mask for the LabelListResponse constructor, and serialize writes the non-null
 * elements, or all of them when output.f reports true.
 */
package app.material;

import Vd.N_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;

import java.util.List;

public final class LabelListResponseSerializer implements Vd.G_2 {
   public static final LabelListResponseSerializer INSTANCE;
   public static final k0_2 descriptor;

   static {
      LabelListResponseSerializer serializerInstance = new LabelListResponseSerializer();
      INSTANCE = serializerInstance;
      // This element order differs from BaseResponse, since meta sits at index 3 ahead of status
      // and useTime; the indices in every method follow this order.
      k0_2 pluginDesc = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse", serializerInstance, 6);
      pluginDesc.b("code", true);
      pluginDesc.b("data", true);
      pluginDesc.b("message", true);
      pluginDesc.b("meta", true);
      pluginDesc.b("status", true);
      pluginDesc.b("useTime", true);
      descriptor = pluginDesc;
   }

   @Override
   public Sd.b_2[] childSerializers() {
      // Only slot 1 of LabelListResponse.serializers is read, for the list-valued data element.
      Sd.b_2[] serializers = LabelListResponse.serializers;
      N_2 intSerializer = N_2.a;
      return new Sd.b_2[]{Bd.H_2.K0(intSerializer), Bd.H_2.K0(serializers[1]), Bd.H_2.K0(w0_2.a), Bd.H_2.K0(MetaSerializer.instance), Bd.H_2.K0(intSerializer), Bd.H_2.K0(Vd.x_2.a)};
   }

   @Override
   public Object deserialize(Ud.c_2 decoder) {
      io.ktor.utils.io.I_2.S(decoder, "decoder");
      k0_2 desc = descriptor;
      Ud.a_2 input = decoder.a(desc);
      Sd.b_2[] serializers = LabelListResponse.serializers;
      int decoding = 1;
      int mask = 0;
      Integer code = null;
      List data = null;
      String message = null;
      Meta meta = null;
      Integer status = null;
      Double useTime = null;

      // Elements are accepted in any order. For example, with code, meta and useTime present the
      // mask is 1 | 8 | 32 = 41, leaving data, message and status null.
      while(decoding != 0) {
         int index = input.x(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           if (index != 5) {
                              // Any index beyond 5, other than -1, throws Sd.p_2 with that index.
                              throw new Sd.p_2(index);
                           }

                           useTime = (Double)input.j(desc, 5, Vd.x_2.a, useTime);
                           mask |= 32;
                        } else {
                           status = (Integer)input.j(desc, 4, N_2.a, status);
                           mask |= 16;
                        }
                     } else {
                        meta = (Meta)input.j(desc, 3, MetaSerializer.instance, meta);
                        mask |= 8;
                     }
                  } else {
                     message = (String)input.j(desc, 2, w0_2.a, message);
                     mask |= 4;
                  }
               } else {
                  // Decoded with the same serializers[1] that childSerializers reports for this
                  // element.
                  data = (List)input.j(desc, 1, serializers[1], data);
                  mask |= 2;
               }
            } else {
               code = (Integer)input.j(desc, 0, N_2.a, code);
               mask |= 1;
            }
         } else {
            decoding = 0;
         }
      }

      input.c(desc);
      return new LabelListResponse(mask, code, data, message, meta, status, useTime);
   }

   @Override
   public Td.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Ud.d_2 encoder, Object obj) {
      LabelListResponse value = (LabelListResponse)obj;
      io.ktor.utils.io.I_2.S(encoder, "encoder");
      io.ktor.utils.io.I_2.S(value, "value");
      k0_2 desc = descriptor;
      Ud.b_2 output = encoder.a(desc);
      LabelListResponseCompanion companion = LabelListResponse.Companion;
      // Each element is written only when output.f(desc) is true or its value is non-null, keeping
      // descriptor index order 0 to 5.
      if (output.f(desc) || value.code != null) {
         output.r(desc, 0, N_2.a, value.code);
      }

      if (output.f(desc) || value.data != null) {
         // Uses serializers[1] just as deserialize does, so data goes out and comes back through
         // one serializer.
         output.r(desc, 1, LabelListResponse.serializers[1], value.data);
      }

      if (output.f(desc) || value.message != null) {
         output.r(desc, 2, w0_2.a, value.message);
      }

      if (output.f(desc) || value.meta != null) {
         output.r(desc, 3, MetaSerializer.instance, value.meta);
      }

      if (output.f(desc) || value.status != null) {
         output.r(desc, 4, N_2.a, value.status);
      }

      if (output.f(desc) || value.useTime != null) {
         output.r(desc, 5, Vd.x_2.a, value.useTime);
      }

      output.c(desc);
   }

   @Override
   public Sd.b_2[] typeParametersSerializers() {
      return i0_2.b;
   }
}
