/*
 * Converts Center values to and from an encoded form through a static descriptor of five elements
 * (bottom, cover, left, right, top) at indices 0 to 4. It uses the same element names as Bottom,
 * but every element is read and written with the string serializer. deserialize gathers the
 * elements that appear plus a bit mask for the Center constructor, and serialize emits them in
 * index order.
 */
package app.material;

import Vd.i0_2;
import Vd.k0_2;
import Vd.w0_2;

public final class CenterSerializer implements Vd.G_2 {
   public static final CenterSerializer INSTANCE;
   public static final k0_2 descriptor;

   static {
      CenterSerializer serializerInstance = new CenterSerializer();
      INSTANCE = serializerInstance;
      // The count 5 must equal the number of b calls that follow, and their order fixes indices 0
      // to 4.
      k0_2 pluginDesc = new k0_2("com.example.common.data.remote.cyvonor.LabelListResponse.LabelTemplate.Center", serializerInstance, 5);
      pluginDesc.b("bottom", true);
      pluginDesc.b("cover", true);
      pluginDesc.b("left", true);
      pluginDesc.b("right", true);
      pluginDesc.b("top", true);
      descriptor = pluginDesc;
   }

   @Override
   public Sd.b_2[] childSerializers() {
      // One string serializer, wrapped by Bd.H_2.K0, fills all five positions.
      w0_2 stringSerializer = w0_2.a;
      return new Sd.b_2[]{Bd.H_2.K0(stringSerializer), Bd.H_2.K0(stringSerializer), Bd.H_2.K0(stringSerializer), Bd.H_2.K0(stringSerializer), Bd.H_2.K0(stringSerializer)};
   }

   @Override
   public Object deserialize(Ud.c_2 decoder) {
      io.ktor.utils.io.I_2.S(decoder, "decoder");
      k0_2 desc = descriptor;
      Ud.a_2 input = decoder.a(desc);
      int decoding = 1;
      int mask = 0;
      String bottom = null;
      String cover = null;
      String left = null;
      String right = null;
      String top = null;

      // Each index read sets its bit. For example, with only left and right present, the mask is 4
      // | 8 = 12 and the other three stay null.
      while(decoding != 0) {
         int index = input.x(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // An unknown index throws Sd.p_2 with that index.
                           throw new Sd.p_2(index);
                        }

                        top = (String)input.j(desc, 4, w0_2.a, top);
                        mask |= 16;
                     } else {
                        right = (String)input.j(desc, 3, w0_2.a, right);
                        mask |= 8;
                     }
                  } else {
                     left = (String)input.j(desc, 2, w0_2.a, left);
                     mask |= 4;
                  }
               } else {
                  cover = (String)input.j(desc, 1, w0_2.a, cover);
                  mask |= 2;
               }
            } else {
               bottom = (String)input.j(desc, 0, w0_2.a, bottom);
               mask |= 1;
            }
         } else {
            decoding = 0;
         }
      }

      // Reached only after the loop sees -1; an exception thrown inside the loop skips this call.
      input.c(desc);
      return new Center(mask, bottom, cover, left, right, top);
   }

   @Override
   public Td.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Ud.d_2 encoder, Object obj) {
      Center value = (Center)obj;
      io.ktor.utils.io.I_2.S(encoder, "encoder");
      io.ktor.utils.io.I_2.S(value, "value");
      k0_2 desc = descriptor;
      Ud.b_2 output = encoder.a(desc);
      // Null elements are skipped unless output.f(desc) returns true, in which case all five are
      // written in index order.
      if (output.f(desc) || value.bottom != null) {
         output.r(desc, 0, w0_2.a, value.bottom);
      }

      if (output.f(desc) || value.cover != null) {
         output.r(desc, 1, w0_2.a, value.cover);
      }

      if (output.f(desc) || value.left != null) {
         output.r(desc, 2, w0_2.a, value.left);
      }

      if (output.f(desc) || value.right != null) {
         output.r(desc, 3, w0_2.a, value.right);
      }

      if (output.f(desc) || value.top != null) {
         output.r(desc, 4, w0_2.a, value.top);
      }

      output.c(desc);
   }

   @Override
   public Sd.b_2[] typeParametersSerializers() {
      return i0_2.b;
   }
}
