package Vd;

/**
 * The empty serializer array of kotlinx.serialization's generated serializers, under its short name.
 */
public final class i0_2 {
    public static final Sd.b_2[] b = new Sd.b_2[0];
}
