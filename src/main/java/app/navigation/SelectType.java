/*
 * A serializable, field-free destination kept as INSTANCE; serializer() returns the KSerializer
 * stored in the Lazy held by lazySerializer.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectType implements c8.a_2 {
    public static final SelectType INSTANCE = new SelectType();
    public static final Lazy lazySerializer = c4.a_2.R2(LazyThreadSafetyMode.PUBLICATION, SelectTypeSerializerProvider.INSTANCE);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value: equals accepts any SelectType, and with no state to hash, a constant keeps
        // hashCode consistent with equals.
        return 901150667;
    }

    public KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "SelectType";
    }
}
