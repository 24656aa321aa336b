package Vd;

import kotlinx.serialization.internal.StringSerializer;

/** kotlinx.serialization's String serializer; a is the one instance. */
public final class w0_2 extends Serializers<String> {
    public static final w0_2 a = new w0_2();

    private w0_2() {
        super(StringSerializer.INSTANCE);
    }
}
