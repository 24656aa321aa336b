/*
 * Converts Bottom values to and from an encoded form through a static descriptor of five elements
 * (bottom, cover, left, right, top) at indices 0 to 4. deserialize collects the elements that
 * appear plus a bit mask and passes both to the Bottom constructor, which nulls the unset fields.
 * serialize writes elements in index order. The registered element order must match the indices
 * used in every method.
 */
package app.material;

import Vd.N_2;
import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;

public final class BottomSerializer implements Vd.G_2 {
   public static final BottomSerializer INSTANCE;
   public static final k0_2 descriptor;

   static {
      BottomSerializer serializerInstance = new BottomSerializer();
      INSTANCE = serializerInstance;
      // The count 5 must equal the number of b calls that follow, and their order fixes indices 0
      // to 4.
      k0_2 pluginDesc = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse.LabelTemplate.Bottom", serializerInstance, 5);
      pluginDesc.b("bottom", true);
      pluginDesc.b("cover", true);
      pluginDesc.b("left", true);
      pluginDesc.b("right", true);
      pluginDesc.b("top", true);
      descriptor = pluginDesc;
   }

   @Override
   public Sd.b_2[] childSerializers() {
      // Array position i holds the serializer for element i: integer at 0, 2, 3 and 4, string at
      // 1, each wrapped by Bd.H_2.K0.
      N_2 intSerializer = N_2.a;
      return new Sd.b_2[]{Bd.H_2.K0(intSerializer), Bd.H_2.K0(w0_2.a), Bd.H_2.K0(intSerializer), Bd.H_2.K0(intSerializer), Bd.H_2.K0(intSerializer)};
   }

   @Override
   public Object deserialize(Ud.c_2 decoder) {
      io.ktor.utils.io.I_2.S(decoder, "decoder");
      k0_2 desc = descriptor;
      Ud.a_2 input = decoder.a(desc);
      int decoding = 1;
      int mask = 0;
      Integer bottom = null;
      String cover = null;
      Integer left = null;
      Integer right = null;
      Integer top = null;

      // Elements may arrive in any order, and each index that appears sets its bit. For example,
      // reading top and then bottom gives mask 16 | 1 = 17, leaving cover, left and right null.
      while(decoding != 0) {
         int index = input.x(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Any index other than -1 and 0 to 4 aborts with Sd.p_2 carrying that
                           // index.
                           throw new Sd.p_2(index);
                        }

                        top = (Integer)input.j(desc, 4, N_2.a, top);
                        mask |= 16;
                     } else {
                        right = (Integer)input.j(desc, 3, N_2.a, right);
                        mask |= 8;
                     }
                  } else {
                     left = (Integer)input.j(desc, 2, N_2.a, left);
                     mask |= 4;
                  }
               } else {
                  cover = (String)input.j(desc, 1, w0_2.a, cover);
                  mask |= 2;
               }
            } else {
               bottom = (Integer)input.j(desc, 0, N_2.a, bottom);
               mask |= 1;
            }
         } else {
            decoding = 0;
         }
      }

      input.c(desc);
      return new Bottom(mask, bottom, cover, left, right, top);
   }

   @Override
   public Td.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Ud.d_2 encoder, Object obj) {
      Bottom value = (Bottom)obj;
      io.ktor.utils.io.I_2.S(encoder, "encoder");
      io.ktor.utils.io.I_2.S(value, "value");
      k0_2 desc = descriptor;
      Ud.b_2 output = encoder.a(desc);
      // When output.f(desc) is true every element is written, nulls included. Otherwise null
      // fields are left out, and deserialize restores them as null because their mask bit stays
      // unset.
      if (output.f(desc) || value.bottom != null) {
         output.r(desc, 0, N_2.a, value.bottom);
      }

      if (output.f(desc) || value.cover != null) {
         output.r(desc, 1, w0_2.a, value.cover);
      }

      if (output.f(desc) || value.left != null) {
         output.r(desc, 2, N_2.a, value.left);
      }

      if (output.f(desc) || value.right != null) {
         output.r(desc, 3, N_2.a, value.right);
      }

      if (output.f(desc) || value.top != null) {
         output.r(desc, 4, N_2.a, value.top);
      }

      output.c(desc);
   }

   @Override
   public Sd.b_2[] typeParametersSerializers() {
      return i0_2.b;
   }
}
