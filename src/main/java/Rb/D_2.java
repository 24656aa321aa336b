package Rb;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's map helpers (kotlin.collections.MapsKt) under their short names, as the code calls them.
 */
public final class D_2 {
    private D_2() {
    }

    /**
     * toMutableMap(): a new LinkedHashMap with the map's entries, in its order.
     */
    public static LinkedHashMap A4(Map map) {
        return new LinkedHashMap(map);
    }

    /** mapOf(pairs): a read-only map of the pairs, in order (a later pair wins a repeated key). */
    public static Map s4(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
