/*
 * Fills the map with four keys and checks that a repeated put returns the stored value and leaves
 * it in place. It then removes two keys behind a live iterator and checks that this iterator, a
 * fresh iterator and findNode all pass over them.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The linked map keeps insertion order, keeps a key's first value, and lets live iterators step past removals. */
public class LinkedCacheMapTest {
    private static List<Object> keys(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(((Map.Entry) it.next()).getKey());
        }
        return out;
    }

    @Test
    public void removalsDuringIterationAreSkipped() {
        LinkedCacheMap map = new LinkedCacheMap();
        for (String k : new String[] {"a", "b", "c", "d"}) {
            assertNull(map.put(k, k.toUpperCase()));
        }
        assertEquals("A", map.put("a", "other"));
        assertEquals("[a=A, b=B, c=C, d=D]", map.toString());

        // This iterator has already returned a when b and d are removed, so only c is left for it.
        Iterator it = map.iterator();
        assertEquals("a", ((Map.Entry) it.next()).getKey());
        map.remove("b");
        map.remove("d");
        assertEquals(List.of("c"), keys(it));
        assertEquals(List.of("a", "c"), keys(map.iterator()));
        assertNull(map.findNode("b"));
    }
}
