/*
 * A resizable Object array with an explicit size, where elements occupy array[0, size) and clear,
 * removeAt and removeRange null out the slots they free. Insertions first call ensureCapacity,
 * which grows the backing array to the larger of the needed capacity and twice its current length.
 * They then shift the tail right to open a gap. Removals shift the tail left and null the vacated
 * slots. asList creates one ArrayListView over this instance on first use and caches it in view,
 * so later calls return that same view.
 */
package app.collections;

import arrays.ArrayCopy;

import io.ktor.utils.io.I_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableObjectArray implements RandomAccess {
    /**
     * Backing storage whose length is the capacity, which can exceed size; growth replaces it with
     * a larger copy, so a reference to the old array stops seeing changes.
     */
    public Object[] array;
    public int size;
    public ArrayListView view;

    public GrowableObjectArray(Object[] array) {
        this.array = array;
    }

    public final void add(Object element) {
        ensureCapacity(this.size + 1);
        Object[] elements = this.array;
        int oldSize = this.size;
        elements[oldSize] = element;
        this.size = oldSize + 1;
    }

    /**
     * Inserts all of other's elements at index and moves the current elements from index onward
     * right by other.size; an empty other changes nothing. Example: with size 3, index 1 and an
     * other of size 2, other's elements land at 1 and 2, and the old elements 1 and 2 move to 3
     * and 4.
     */
    public final void addAll(int index, GrowableObjectArray other) {
        if (other.isEmpty()) {
            return;
        }
        ensureCapacity(this.size + other.size);
        Object[] elements = this.array;
        int oldSize = this.size;
        if (index != oldSize) {
            ArrayCopy.copyInto(elements, other.size + index, elements, index, oldSize);
        }
        ArrayCopy.copyInto(other.array, index, elements, 0, other.size);
        this.size += other.size;
    }

    public final List asList() {
        ArrayListView listView = this.view;
        if (listView != null) {
            return listView;
        }
        ArrayListView created = new ArrayListView(this);
        this.view = created;
        return created;
    }

    public final void clear() {
        Object[] elements = this.array;
        // Nulls every used slot so the array keeps no references to removed elements; the capacity
        // stays the same.
        for (int i = this.size - 1; -1 < i; i--) {
            elements[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        // Linear scan from index 0 using I_2.B; an empty array returns false before any element is
        // read.
        int last = this.size - 1;
        if (last < 0) {
            return false;
        }
        int i = 0;
        while (!I_2.B(this.array[i], element)) {
            if (i == last) {
                return false;
            }
            i++;
        }
        return true;
    }

    public final void ensureCapacity(int capacity) {
        Object[] elements = this.array;
        if (elements.length < capacity) {
            // With a length of 4 and a needed capacity of 5, the new length is 8, while a needed
            // capacity of 20 gives 20; doubling keeps a run of single adds from copying on every
            // call.
            Object[] grown = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2));
            I_2.R(grown, "copyOf(this, newSize)");
            this.array = grown;
        }
    }

    /**
     * Returns the first index whose element passes I_2.B against the argument, or -1 when none
     * does or the array is empty.
     */
    public final int indexOfValue(Object element) {
        int count = this.size;
        if (count > 0) {
            Object[] elements = this.array;
            int i = 0;
            do {
                if (I_2.B(element, elements[i])) {
                    return i;
                }
                i++;
            } while (i < count);
        }
        return -1;
    }

    public final void insertAt(int index, Object element) {
        ensureCapacity(this.size + 1);
        Object[] elements = this.array;
        int oldSize = this.size;
        // Inserting at index == size appends, so no shift is needed.
        if (index != oldSize) {
            ArrayCopy.copyInto(elements, index + 1, elements, index, oldSize);
        }
        elements[index] = element;
        this.size++;
    }

    /**
     * Like addAll but takes any Collection, and returns false without changes when it is empty.
     * Elements are written in iteration order starting at index. Size then grows by
     * collection.size(), so the number of elements the collection yields must match its reported
     * size.
     */
    public final boolean insertAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size;
        ensureCapacity(collection.size() + oldSize);
        Object[] elements = this.array;
        if (index != this.size) {
            ArrayCopy.copyInto(elements, collection.size() + index, elements, index, this.size);
        }
        int position = 0;
        for (Object element : collection) {
            int next = position + 1;
            // The counter has overflowed past Integer.MAX_VALUE.
            if (position < 0) {
                widgets.DividerCompose.throwIndexOverflow();
                throw null;
            }
            elements[position + index] = element;
            position = next;
        }
        this.size = collection.size() + oldSize;
        return true;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean removeValue(Object element) {
        int index = indexOfValue(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /**
     * Moves the elements after index left by one and nulls the freed last slot; removing the last
     * element skips the shift. Example: with size 4 and index 1, the old elements 2 and 3 end at 1
     * and 2, and slot 3 is nulled.
     */
    public final Object removeAt(int index) {
        Object[] elements = this.array;
        Object removed = elements[index];
        int oldSize = this.size;
        if (index != oldSize - 1) {
            ArrayCopy.copyInto(elements, index, elements, index + 1, oldSize);
        }
        Object[] current = this.array;
        int newSize = this.size - 1;
        this.size = newSize;
        current[newSize] = null;
        return removed;
    }

    /**
     * Removes [start, end); an empty or inverted range does nothing. Elements from end onward move
     * down to start, then the slots from the new size up to the old last index are nulled.
     * Example: size 6, start 1 and end 3 give size 4, with slots 4 and 5 nulled.
     */
    public final void removeRange(int start, int end) {
        if (end > start) {
            int oldSize = this.size;
            if (end < oldSize) {
                Object[] elements = this.array;
                ArrayCopy.copyInto(elements, start, elements, end, oldSize);
            }
            int currentSize = this.size;
            int newSize = currentSize - (end - start);
            int last = currentSize - 1;
            if (newSize <= last) {
                int i = newSize;
                while (true) {
                    this.array[i] = null;
                    if (i == last) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            this.size = newSize;
        }
    }

    public final Object set(int index, Object element) {
        Object[] elements = this.array;
        Object previous = elements[index];
        elements[index] = element;
        return previous;
    }
}
