package Vd;

/**
 * The empty serializer array of kotlinx.serialization's generated serializers, under the name the
 * code uses.
 */
public final class PluginHelperInterfacesKt {
    public static final Sd.b_2[] EMPTY_SERIALIZER_ARRAY = i0_2.b;
}
