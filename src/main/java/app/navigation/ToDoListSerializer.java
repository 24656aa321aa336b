package app.navigation;

import app.material.LabelTemplate;
import app.material.LabelTemplateSerializer;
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

public final class ToDoListSerializer implements GeneratedSerializer {
   
   /**
    * Single serializer instance, also returned by the companion's serializer().
    */
   public static final ToDoListSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;
   
   static {
      ToDoListSerializer serializer = new ToDoListSerializer();
      INSTANCE = serializer;
      // The descriptor is sized for exactly one element, the labelTemplate field.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.ui.screen.main.Destinations.ToDoList", serializer, 1);
      serialDescriptor.addElement("labelTemplate", false);
      descriptor = serialDescriptor;
   }
   
   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow element order: index 0 is a LabelTemplate.
      return new KSerializer[]{LabelTemplateSerializer.INSTANCE};
   }
   
   @Override
   public final Object deserialize(Decoder decoder) {
      I_2.S(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = ToDoListSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean decode = true;
      // Seen mask: bit 0 is set once the template is read.
      int index = 0;
      LabelTemplate labelTemplate = null;
      
      while(decode) {
         // A value of -1 stops the loop. Any index other than 0 throws, because only one element
         // exists.
         int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
         int mask;
         if (elementIndex == -1) {
            decode = false;
         } else {
            if (elementIndex != 0) {
               throw new UnknownFieldException(elementIndex);
            }
            
            // The current value is passed in as the old value. A repeated element replaces the
            // earlier template, and the mask stays 1.
            labelTemplate = (LabelTemplate)compositeDecoder.decodeSerializableElement(descriptor, 0, LabelTemplateSerializer.INSTANCE, labelTemplate);
            mask = index | 1;
            index = mask;
         }
      }
      
      // Closes the structure only after every element has been consumed.
      compositeDecoder.endStructure(descriptor);
      // If no element was read, index is 0 and the constructor's missing-field path runs.
      return new ToDoList(index, labelTemplate);
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      ToDoList value = (ToDoList)obj;
      I_2.S(encoder, "encoder");
      I_2.S(value, "value");
      PluginGeneratedSerialDescriptor descriptor = ToDoListSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.encodeSerializableElement(descriptor, 0, LabelTemplateSerializer.INSTANCE, value.labelTemplate);
      compositeEncoder.endStructure(descriptor);
   }
   
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializerHelpers.EMPTY_TYPE_SERIALIZERS;
   }
}
