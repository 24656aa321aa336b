package generated;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's list serializer under the name the code uses; Vd.d_2 does the work.
 */
public final class ListSerializer extends Vd.d_2 {

    public ListSerializer(KSerializer<?> elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
