/*
 * Every call goes straight to the GrowableObjectArray it wraps, so changes through the list show
 * in the array and the other way round. Each index is checked here before the call is handed on.
 * get, set and remove take 0 to size - 1. add and addAll also take size, which appends. contains,
 * indexOf and clear pass straight through with no check.
 */
package app.collections;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * The live List view that GrowableObjectArray.asList hands out: reads and writes go straight to
 * the array's first size slots.
 */
public final class ArrayListView extends AbstractList implements RandomAccess {
    public final GrowableObjectArray vector;

    public ArrayListView(GrowableObjectArray vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        // The bound is the array's size, not its backing length, so a slot at or past size is out
        // of range even when the backing array is longer.
        checkIndex(index, this.vector.size);
        return this.vector.array[index];
    }

    @Override
    public int size() {
        return this.vector.size;
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, this.vector.size);
        return this.vector.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        // The bound is size + 1 so that index == size appends: with size 3, indices 0 to 3 pass
        // and 4 throws.
        checkIndex(index, this.vector.size + 1);
        this.vector.insertAt(index, element);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        checkIndex(index, this.vector.size + 1);
        return this.vector.insertAll(index, elements);
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, this.vector.size);
        return this.vector.removeAt(index);
    }

    @Override
    public boolean contains(Object element) {
        return this.vector.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return this.vector.indexOfValue(element);
    }

    @Override
    public void clear() {
        this.vector.clear();
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // AbstractList calls this hook, for example from clear() on a subList, so a range goes to
        // the array's removeRange in one call.
        this.vector.removeRange(fromIndex, toIndex);
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds for size " + bound);
        }
    }
}
