/*
 * Same constructor chain as PluginGeneratedSerialDescriptor: all three arguments reach
 * SurfaceComponent unchanged.
 */
package Vd;

import builtins.SurfaceComponent;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under its short name.
 */
public final class k0_2 extends SurfaceComponent {

    public k0_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        // elementsCount is forwarded without any check.
        super(serialName, serializer, elementsCount);
    }
}
