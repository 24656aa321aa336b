package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Kotlin's kotlin.collections.AbstractIterator as the code extends it: a is the state (0 not
 * ready, 1 ready, 2 done, 3 failed), b the next value, and b() computes it, setting a to 1 with b,
 * or to 2 when done.
 */
public abstract class ItemIterator implements Iterator {
    public int a;
    public Object b;

    public abstract void b();

    @Override
    public boolean hasNext() {
        if (this.a == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.a == 1) {
            return true;
        }
        if (this.a == 2) {
            return false;
        }
        this.a = 3;
        b();
        return this.a == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.a = 0;
        return this.b;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
