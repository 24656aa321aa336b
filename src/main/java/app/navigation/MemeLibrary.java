/*
 * Serializable destination with no state, exposed as INSTANCE; its serializer lives in the
 * lazySerializer holder and is cast to KSerializer on each serializer() call.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MemeLibrary implements c8.a_2 {
    public static final MemeLibrary INSTANCE = new MemeLibrary();
    public static final Lazy lazySerializer = c4.a_2.R2(LazyThreadSafetyMode.PUBLICATION, MemeLibrarySerializerProvider.INSTANCE);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemeLibrary)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps the hash consistent with equals, which treats every MemeLibrary
        // as equal.
        return 1679859016;
    }

    public KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "MemeLibrary";
    }
}
