package Vd;

import kotlinx.serialization.internal.IntSerializer;

/** kotlinx.serialization's Int serializer; a is the one instance. */
public final class N_2 extends Serializers<Integer> {
    public static final N_2 a = new N_2();

    private N_2() {
        super(IntSerializer.INSTANCE);
    }
}
