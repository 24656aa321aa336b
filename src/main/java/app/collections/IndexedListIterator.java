/*
 * A ListIterator that drives any List only through its indexed add, get, set, remove and size
 * methods. index is the cursor between elements. lastIndex records the element last returned by
 * next or previous, and set and remove act on it.
 */
package app.collections;

import java.util.List;
import java.util.ListIterator;

import markers.CollectionMarker;

public final class IndexedListIterator implements ListIterator, CollectionMarker {
    public final List list;
    public int index;
    /**
     * Stays -1 until next or previous has run.
     */
    private int lastIndex = -1;

    public IndexedListIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        // Inserting at the cursor and then advancing it means the next call to next returns the
        // element that followed the insertion point.
        this.list.add(this.index, element);
        this.index++;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int current = this.index;
        this.index = current + 1;
        this.lastIndex = current;
        return this.list.get(current);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int current = this.index - 1;
        this.index = current;
        this.lastIndex = current;
        return this.list.get(current);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        int current = this.lastIndex;
        // After next, lastIndex is index - 1, so the cursor steps back onto the removed slot;
        // after previous the two are equal and the cursor stays put.
        if (current < this.index) {
            this.index = current;
        }
        this.list.remove(current);
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        this.list.set(this.lastIndex, element);
    }
}
