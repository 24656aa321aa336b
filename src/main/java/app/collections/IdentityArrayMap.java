/*
 * A map keyed by object identity, stored as two parallel arrays sorted by System.identityHashCode.
 * indexOf binary-searches on that hash, then scans the run of equal hashes, because distinct
 * objects can share one. Both get and put go through indexOf. put either overwrites an existing
 * slot or shifts both arrays right to insert, doubling them from their initial length of 16 when
 * full.
 */
package app.collections;

import arrays.ArrayCopy;

public final class IdentityArrayMap {
    /**
     * keys[i] maps to values[i] for every i below size.
     */
    public Object[] keys = new Object[16];
    public Object[] values = new Object[16];
    public int size;

    // Keys are sorted by identity hash; returns the key's index, or -(insertion point + 1) when absent.
    public final int indexOf(Object key) {
        int hash = System.identityHashCode(key);
        int high = this.size - 1;
        Object[] currentKeys = this.keys;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object midKey = currentKeys[mid];
            int midHash = System.identityHashCode(midKey);
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                // The hashes match but the object differs, so the code scans left and then right
                // through the run of keys that share this hash.
                if (key == midKey) {
                    return mid;
                }
                int count = this.size;
                for (int before = mid - 1; -1 < before; before--) {
                    Object candidate = currentKeys[before];
                    if (candidate == key) {
                        return before;
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        break;
                    }
                }
                // For an absent key, the insertion point lies just past the run. Example: with
                // hashes [10, 20, 20, 30] and an absent key hashing to 20, the search meets mid 1,
                // stops leftward at index 0, passes index 2 and stops at index 3. It returns -4,
                // which put turns into insertion point 3.
                int after = mid + 1;
                while (true) {
                    if (after >= count) {
                        return -(count + 1);
                    }
                    Object candidate = currentKeys[after];
                    if (candidate == key) {
                        return after;
                    }
                    int candidateHash = System.identityHashCode(candidate);
                    after++;
                    if (candidateHash != hash) {
                        return -after;
                    }
                }
            }
        }
        return -(low + 1);
    }

    public final Object get(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return this.values[index];
        }
        // A missing key and a key mapped to null both give null.
        return null;
    }

    public final void put(Object key, MapValue value) {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldSize = this.size;
        int index = indexOf(key);
        if (index >= 0) {
            oldValues[index] = value;
            return;
        }
        int insertAt = -(index + 1);
        // A full array is replaced by one twice as long; otherwise both arrays are shifted in
        // place.
        boolean grow = oldSize == oldKeys.length;
        Object[] newKeys = grow ? new Object[oldSize * 2] : oldKeys;
        // Shift the tail right by one; when growing, also copy the head into the new array.
        ArrayCopy.copyInto(oldKeys, insertAt + 1, newKeys, insertAt, oldSize);
        if (grow) {
            ArrayCopy.copyIntoWithDefaults(oldKeys, newKeys, 0, insertAt, 6);
        }
        newKeys[insertAt] = key;
        this.keys = newKeys;
        Object[] newValues = grow ? new Object[oldSize * 2] : oldValues;
        ArrayCopy.copyInto(oldValues, insertAt + 1, newValues, insertAt, oldSize);
        if (grow) {
            ArrayCopy.copyIntoWithDefaults(oldValues, newValues, 0, insertAt, 6);
        }
        newValues[insertAt] = value;
        this.values = newValues;
        this.size++;
    }
}
