package app.collections;

import app.base.KeyValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from key-value pairs.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** The pairs in their order; a later pair with the same key replaces the earlier value. */
    public static Map mapOf(KeyValue... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
