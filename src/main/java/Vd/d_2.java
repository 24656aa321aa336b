package Vd;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Serializer of a list whose elements the given serializer handles. kind tells uses apart. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends Serializers<List> {
    public final int kind;

    public d_2(KSerializer element, int kind) {
        super(new ArrayListSerializer(element));
        this.kind = kind;
    }
}
