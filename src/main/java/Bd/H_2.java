package Bd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.NullableSerializer;

/** Helpers shared by several areas. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class H_2 {
    private H_2() {
    }

    /** The serializer that also reads and writes null, around the given one. */
    public static Sd.b_2 K0(KSerializer serializer) {
        // As kotlinx.serialization's nullable getter: a serializer that already reads null stays.
        return new Vd.Serializers(serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer));
    }
}
