package app.imageload;

import java.util.LinkedHashMap;
import java.util.Map;

// Map that keeps at most 100 entries, dropping the eldest.
public final class BoundedMap extends LinkedHashMap {
    /**
     * Insertion order, so reads don't refresh an entry, unlike LruMap.
     */
    public BoundedMap() { }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest)
    {
        return size() > 100;
    }
}
