package Vd;

import kotlinx.serialization.internal.DoubleSerializer;

/** kotlinx.serialization's Double serializer; a is the one instance. */
public final class x_2 extends Serializers<Double> {
    public static final x_2 a = new x_2();

    private x_2() {
        super(DoubleSerializer.INSTANCE);
    }
}
