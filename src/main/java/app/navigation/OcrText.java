/*
 * Stateless serializable destination: INSTANCE is its shared value, toString gives the bare name,
 * and serializer() returns the KSerializer held by lazySerializer.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OcrText implements c8.a_2 {
    public static final OcrText INSTANCE = new OcrText();
    public static final Lazy lazySerializer = c4.a_2.R2(LazyThreadSafetyMode.PUBLICATION, OcrTextSerializerProvider.INSTANCE);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OcrText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -908047928;
    }

    public KSerializer serializer() {
        // getValue() yields an Object; the cast throws ClassCastException if it is anything but a
        // KSerializer.
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "OcrText";
    }
}
