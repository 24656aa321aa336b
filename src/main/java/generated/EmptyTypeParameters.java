package generated;

/**
 * The empty serializer array of kotlinx.serialization's generated serializers, under the name the
 * code uses.
 */
public final class EmptyTypeParameters {
    public static final Sd.b_2[] EMPTY = Vd.i0_2.b;
}
