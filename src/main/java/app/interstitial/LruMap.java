/*
 * LinkedHashMap in insertion order that drops its eldest entry whenever an insertion takes it past
 * 32 entries.
 */
package app.interstitial;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K,V> extends LinkedHashMap<K,V> {
    @Override
    public final boolean removeEldestEntry(Map.Entry<K,V> eldest) {
        return size() > 32;
    }
}
