/*
 * Converts DialogMaterialDatePickerResult to and from a structure with one element, index 0, which
 * holds the picked date encoded by LocalDateSerializer. The static block creates INSTANCE before
 * the descriptor and passes it in; the result class also uses that descriptor when it reports a
 * missing field. Decoding gathers a seen mask and leaves the presence check to the seen1
 * constructor. Encoding writes the date at index 0 between beginStructure and endStructure.
 */
package app.navigation;

import io.ktor.utils.io.I_2;
import kotlinx.serialization.KSerializer;
import serialization.UnknownFieldException;
import serialization.descriptors.SerialDescriptor;
import serialization.encoding.CompositeDecoder;
import serialization.encoding.CompositeEncoder;
import serialization.encoding.Decoder;
import serialization.encoding.Encoder;
import serialization.internal.GeneratedSerializer;
import serialization.internal.GeneratedSerializerHelpers;
import serialization.internal.PluginGeneratedSerialDescriptor;
import time.serialization.LocalDateSerializer;
import kotlinx.datetime.LocalDate;

public final class DialogMaterialDatePickerResultSerializer implements GeneratedSerializer {
   
   /**
    * Single serializer instance, also returned by the companion's serializer().
    */
   public static final DialogMaterialDatePickerResultSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;
   
   static {
      DialogMaterialDatePickerResultSerializer serializer = new DialogMaterialDatePickerResultSerializer();
      INSTANCE = serializer;
      // The descriptor is sized for exactly one element, matching the one field.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.ui.screen.main.Destinations.DialogMaterialDatePicker.Result", serializer, 1);
      serialDescriptor.addElement("localDate", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is encoded with LocalDateSerializer, the same serializer used in deserialize and
      // serialize.
      return new KSerializer[]{LocalDateSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      I_2.S(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean decode = true;
      // Seen mask: bit 0 is set once the date has been read.
      int index = 0;
      Object localDate = null;

      while(decode) {
         // A value of -1 ends the loop. Any index other than 0 throws, because the structure has
         // only one element.
         int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (elementIndex == -1) {
            decode = false;
         } else {
            if (elementIndex != 0) {
               throw new UnknownFieldException(elementIndex);
            }

            // The previous value is passed in as the old value. If the date appears twice, the
            // later read replaces it and the mask stays 1.
            localDate = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, (LocalDate)localDate);
            index |= 1;
         }
      }

      // Closes the structure only after every element has been consumed.
      compositeDecoder.endStructure(serialDescriptor);
      // If the input had no elements, index is 0 and the constructor takes its missing-field path.
      return new DialogMaterialDatePickerResult(index, (LocalDate)localDate);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // Throws ClassCastException when obj is not a DialogMaterialDatePickerResult.
      DialogMaterialDatePickerResult value = (DialogMaterialDatePickerResult)obj;
      I_2.S(encoder, "encoder");
      I_2.S(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, value.localDate);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type parameters, so there are no serializers to supply.
      return GeneratedSerializerHelpers.EMPTY_TYPE_SERIALIZERS;
   }
}
