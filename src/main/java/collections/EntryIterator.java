package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a LinkedIterableMap's nodes from next to expectedEnd; nodes removed meanwhile are stepped
 * over, so iterating while removing is safe.
 */
public abstract class EntryIterator implements Iterator, RemovalListener {
    public Node next;
    public Node expectedEnd;

    public EntryIterator(Node start, Node expectedEnd) {
        this.expectedEnd = expectedEnd;
        this.next = start;
    }

    /** The node after the given one in this iterator's direction. */
    public abstract Node forward(Node node);

    /** The node before the given one in this iterator's direction. */
    public abstract Node backward(Node node);

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        Node result = this.next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        this.next = nextNode();
        return result;
    }

    @Override
    public void onRemove(Node node) {
        if (this.expectedEnd == node && node == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == node) {
            this.expectedEnd = backward(this.expectedEnd);
        }
        if (this.next == node) {
            this.next = nextNode();
        }
    }

    private Node nextNode() {
        if (this.next == this.expectedEnd || this.expectedEnd == null) {
            return null;
        }
        return forward(this.next);
    }
}
