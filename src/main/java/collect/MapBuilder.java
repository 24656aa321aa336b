package collect;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's toMap for a list of (name, value) pairs, under the name the code uses.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    /** The pairs as a map from name to value; a later pair replaces an earlier one of the same name. */
    @SuppressWarnings("unchecked")
    public static Map toMapByName(List pairs) {
        return MapsKt.toMap((Iterable<Pair<Object, Object>>) pairs);
    }
}
