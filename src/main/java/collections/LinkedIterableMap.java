/*
 * Doubly linked list of key/value nodes, kept in insertion order and iterated from head to tail.
 * Key lookup walks the list and compares keys with equals. Every iterator handed out is registered
 * in a WeakHashMap, so remove can notify each live iterator before it unlinks a node; iterators
 * that are no longer referenced drop out of that map once collected. equals, hashCode and toString
 * each walk the entries through iterator.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedIterableMap implements Iterable {
    public Node head;
    public Node tail;
    /**
     * Only the keys matter here, and each one is stored with Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public Node findNode(Object key) {
        Node node;
        // Linear scan from head. It returns null when no key matches or the list is empty.
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }
        return node;
    }

    public Object remove(Object key) {
        Node node = findNode(key);
        if (node == null) {
            return null;
        }
        // size is decremented only when the key was found, so removing an absent key changes
        // nothing.
        this.size--;
        WeakHashMap iteratorSet = this.iterators;
        // Live iterators are told about the removal before the node is unlinked
        if (!iteratorSet.isEmpty()) {
            for (RemovalListener listener : (Set<RemovalListener>) iteratorSet.keySet()) {
                listener.onRemove(node);
            }
        }
        // Unlinks the node by patching its neighbours. A null prev means the node was the head,
        // and a null next means it was the tail. Example: removing the only node sets both head
        // and tail to null.
        Node prev = node.prev;
        Node next = node.next;
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        Node nextNode = node.next;
        if (nextNode != null) {
            nextNode.prev = prev;
        } else {
            this.tail = prev;
        }
        // The removed node's links are cleared so it no longer points into the list.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkedIterableMap)) {
            return false;
        }
        LinkedIterableMap other = (LinkedIterableMap) o;
        // Maps of different sizes are rejected before any iteration.
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator iterator1 = other.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (entryIterator.hasNext()) {
                EntryIterator entryIterator1 = (EntryIterator) iterator1;
                if (entryIterator1.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object otherEntry = entryIterator1.next();
                    // Entries are compared pairwise in order, so two maps holding the same entries
                    // in a different insertion order are not equal.
                    if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                        return false;
                    }
                    continue;
                }
            }
            // Reached when either side runs out; the maps are equal only if both are exhausted at
            // the same time.
            return entryIterator.hasNext() || ((EntryIterator) iterator1).hasNext() ? false : result;
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (entryIterator.hasNext()) {
                // The hash is a plain sum of entry hashes, so it does not depend on order, even
                // though equals does.
                hash += ((Map.Entry) entryIterator.next()).hashCode();
            } else {
                return hash;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Each new iterator is built from the current head and tail and recorded, so later
        // removals can notify it.
        AscendingIterator iterator = new AscendingIterator(this.head, this.tail, 0);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (!entryIterator.hasNext()) {
                return builder.append("]").toString();
            }
            builder.append(((Map.Entry) entryIterator.next()).toString());
            // A separator is added only when another entry follows. An empty map prints "[]", and
            // a single entry prints "[" then that entry's toString then "]".
            if (entryIterator.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
