package builtins;

import descriptors.Descriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's descriptor of a generated class serializer, under the name the code
 * uses: the serial name, the serializer, the element count, then addElement for each element.
 */
public class SurfaceComponent extends PluginGeneratedSerialDescriptor implements Descriptor, Td.g_2, Td.SerialDescriptor,
        descriptors.SerialDescriptor, schema.SerialDescriptor, serialization.descriptors.SerialDescriptor {

    public SurfaceComponent(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** addElement under its short name: the element's serial name, and whether input may leave it out. */
    public final void b(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
