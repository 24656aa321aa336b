/*
 * Converts ChangeLanguageResult to and from a structure with one element, index 0, which holds the
 * language tag as a string. The static block builds INSTANCE first and hands it to the descriptor;
 * the result class's constructor also reads that descriptor when it reports a missing field.
 * Decoding collects a seen mask and lets the seen1 constructor decide whether the tag arrived.
 * Encoding writes the tag at index 0 between beginStructure and endStructure.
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
import serialization.internal.StringSerializer;

public final class ChangeLanguageResultSerializer implements GeneratedSerializer {
   
   /**
    * Single serializer instance, also returned by the companion's serializer().
    */
   public static final ChangeLanguageResultSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;
   
   static {
      ChangeLanguageResultSerializer serializer = new ChangeLanguageResultSerializer();
      INSTANCE = serializer;
      // The descriptor is sized for exactly one element, matching the one field.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.ui.screen.main.Destinations.ChangeLanguage.Result", serializer, 1);
      serialDescriptor.addElement("languageTag", false);
      descriptor = serialDescriptor;
   }
   
   @Override
   public final KSerializer[] childSerializers() {
      // One entry per element, in index order: index 0 is a string.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      I_2.S(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = ChangeLanguageResultSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean decode = true;
      // Seen mask: bit 0 is set once the tag has been read.
      int index = 0;
      String languageTag = null;
      
      while(decode) {
         // A value of -1 ends the loop. Any index other than 0 is foreign to this one-field
         // structure and throws.
         int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
         if (elementIndex == -1) {
            decode = false;
         } else {
            if (elementIndex != 0) {
               throw new UnknownFieldException(elementIndex);
            }
            
            // If the tag appears twice, the later value wins and the mask stays 1.
            languageTag = compositeDecoder.decodeStringElement(descriptor, 0);
            index |= 1;
         }
      }
      
      // endStructure must follow the loop, so the decoder is closed only after the last element.
      compositeDecoder.endStructure(descriptor);
      // If no element was read, index is still 0 and the constructor takes its missing-field path.
      return new ChangeLanguageResult(index, languageTag);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // Throws ClassCastException when obj is not a ChangeLanguageResult.
      ChangeLanguageResult value = (ChangeLanguageResult)obj;
      I_2.S(encoder, "encoder");
      I_2.S(value, "value");
      PluginGeneratedSerialDescriptor descriptor = ChangeLanguageResultSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.z(0, value.languageTag, descriptor);
      compositeEncoder.endStructure(descriptor);
   }
   
   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so there are no serializers to supply.
      return GeneratedSerializerHelpers.EMPTY_TYPE_SERIALIZERS;
   }
}
