package generated;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under the name the code uses;
 * builtins.SurfaceComponent does the work.
 */
public final class SurfaceComponent extends builtins.SurfaceComponent {

    public SurfaceComponent(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
