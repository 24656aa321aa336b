package builtins;

import descriptors.Descriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's descriptor of a generated class serializer, under the name the code
 * uses: the serial name, the serializer, the element count, then addElement for each element.
 */
public final class SurfaceComponent extends PluginGeneratedSerialDescriptor implements Descriptor {

    public SurfaceComponent(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
