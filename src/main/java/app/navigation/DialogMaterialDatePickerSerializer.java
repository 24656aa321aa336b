/*
 * Converts the DialogMaterialDatePicker route to and from a structure with one element, index 0,
 * which holds initDate via LocalDateSerializer. The static block sets INSTANCE first and registers
 * the initDate element on the descriptor; the route's constructor reads that descriptor when it
 * reports a missing field. deserialize loops over element indexes, builds a seen mask and hands it
 * with the date to the route's only constructor. serialize writes the date back at index 0.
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

public final class DialogMaterialDatePickerSerializer implements GeneratedSerializer {
   
   /**
    * Single serializer instance, also returned by the companion's serializer().
    */
   public static final DialogMaterialDatePickerSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;
   
   static {
      DialogMaterialDatePickerSerializer serializer = new DialogMaterialDatePickerSerializer();
      INSTANCE = serializer;
      // The descriptor is sized for exactly one element, the initDate field.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.ui.screen.main.Destinations.DialogMaterialDatePicker", serializer, 1);
      serialDescriptor.addElement("initDate", false);
      descriptor = serialDescriptor;
   }
   
   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow element order: index 0 is a LocalDate.
      return new KSerializer[]{LocalDateSerializer.INSTANCE};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      I_2.S(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = DialogMaterialDatePickerSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean decode = true;
      // Seen mask: bit 0 becomes 1 once initDate is read.
      int index = 0;
      LocalDate initDate = null;
      
      while(decode) {
         // A value of -1 ends decoding. Any other index than 0 throws UnknownFieldException.
         int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
         int mask;
         if (elementIndex == -1) {
            decode = false;
         } else {
            if (elementIndex != 0) {
               throw new UnknownFieldException(elementIndex);
            }
            
            // The current value is passed as the old value. A repeated initDate overwrites the
            // earlier one, and the mask stays 1.
            initDate = (LocalDate)compositeDecoder.decodeSerializableElement(descriptor, 0, LocalDateSerializer.INSTANCE, initDate);
            mask = index | 1;
            index = mask;
         }
      }
      
      // Closes the structure only after the loop has consumed every element.
      compositeDecoder.endStructure(descriptor);
      // With empty input, index stays 0 and the constructor's missing-field path runs.
      return new DialogMaterialDatePicker(index, initDate);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // Throws ClassCastException when obj is not a DialogMaterialDatePicker.
      DialogMaterialDatePicker value = (DialogMaterialDatePicker)obj;
      I_2.S(encoder, "encoder");
      I_2.S(value, "value");
      PluginGeneratedSerialDescriptor descriptor = DialogMaterialDatePickerSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.encodeSerializableElement(descriptor, 0, LocalDateSerializer.INSTANCE, value.initDate);
      compositeEncoder.endStructure(descriptor);
   }
   
   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The route is not generic, so there are no type-parameter serializers.
      return GeneratedSerializerHelpers.EMPTY_TYPE_SERIALIZERS;
   }
}
