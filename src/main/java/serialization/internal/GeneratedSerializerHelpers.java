package serialization.internal;

/**
 * The empty serializer array of kotlinx.serialization's generated serializers, under the name the
 * code uses.
 */
public final class GeneratedSerializerHelpers {
    public static final Sd.b_2[] EMPTY_TYPE_SERIALIZERS = Vd.i0_2.b;
}
