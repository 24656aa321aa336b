package Vd;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The descriptor of a generated serializer: the class's serial name and its elements in order. */
public final class k0_2 extends PluginGeneratedSerialDescriptor implements Td.g_2 {
    public k0_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** Adds the next element; optional ones may be missing from the input. */
    public void b(String name, boolean optional) {
        addElement(name, optional);
    }
}
