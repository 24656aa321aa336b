package Vd;

import kotlinx.serialization.internal.BooleanSerializer;

/** kotlinx.serialization's Boolean serializer; a is the one instance. */
public final class g_2 extends Serializers<Boolean> {
    public static final g_2 a = new g_2();

    private g_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
