/*
 * Gives builtins.SurfaceComponent a constructor under this name. Each argument is passed to it
 * unchanged, so that class decides how the descriptor behaves.
 */
package generated;

import builtins.SurfaceComponent;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under the name the code uses.
 */
public final class PluginGeneratedSerialDescriptor extends SurfaceComponent {

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
