package app.imageload;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that keeps at most 100 entries.
public final class LruMap extends LinkedHashMap {
    /**
     * The true flag orders entries by access, so a get() also makes an entry the most recent.
     */
    public LruMap(int initialCapacity) { super(initialCapacity, 0.75f, true); }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest)
    {
        return size() > 100;
    }
}
