/*
 * Exercises GrowableObjectArray's position-based inserts and removals and IdentityArrayMap's
 * growth, reading both back through their public fields and views. The array test keeps one list
 * view across every change, so it also shows that the view reads the live backing array rather
 * than a snapshot.
 */
package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The growable array's shifting inserts and removals, seen through its list view; the identity map's sorted inserts. */
public class GrowableObjectArrayTest {
    @Test
    public void insertsAndRemovalsShiftTheLiveSlots() {
        // A capacity of 2 with five elements added forces at least one growth of the backing
        // array.
        GrowableObjectArray a = new GrowableObjectArray(new Object[2]);
        a.add("a");
        a.add("d");
        a.insertAt(1, "b");
        // Trace: a, d; then b at 1 gives a, b, d; then c and x go in at 2, giving a, b, c, x, d.
        a.insertAll(2, Arrays.asList("c", "x"));
        List view = a.asList();
        assertEquals(Arrays.asList("a", "b", "c", "x", "d"), view);
        assertEquals("x", a.removeAt(3));
        // Removing x leaves a, b, c, d; dropping index 0 up to 1 leaves b, c, d, and slot 3, now
        // past the size, must be cleared.
        a.removeRange(0, 1);
        assertEquals(Arrays.asList("b", "c", "d"), view);
        assertNull(a.array[3]);
        view.add(0, "z");
        assertEquals(Arrays.asList("z", "b", "c", "d"), view);
    }

    @Test
    public void identityMapGrowsKeepingKeysAndValuesParallel() {
        IdentityArrayMap map = new IdentityArrayMap();
        Object[] keys = new Object[20];
        MapValue[] values = new MapValue[20];
        for (int i = 0; i < 20; i++) {
            keys[i] = new Object();
            values[i] = new MapValue() { };
            map.put(keys[i], values[i]);
        }
        assertEquals(20, map.size);
        for (int i = 0; i < 20; i++) {
            assertEquals(values[i], map.get(keys[i]));
        }
        assertNull(map.get(new Object()));
        int[] hashes = new int[20];
        for (int i = 0; i < 20; i++) {
            hashes[i] = System.identityHashCode(map.keys[i]);
        }
        int[] sorted = hashes.clone();
        Arrays.sort(sorted);
        // The map keeps its keys ordered by identity hash, so reading map.keys in slot order must
        // give an ascending sequence.
        assertArrayEquals(sorted, hashes);
    }
}
