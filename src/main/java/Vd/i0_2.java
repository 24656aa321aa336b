package Vd;

/** Serializer helpers of the generated serializers. */
public final class i0_2 {
    /** The type-parameter serializers of a class without type parameters. */
    public static final Sd.b_2[] b = new Sd.b_2[0];

    private i0_2() {
    }
}
