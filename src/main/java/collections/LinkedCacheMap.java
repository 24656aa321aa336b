/*
 * Adds a HashMap index to the linked map, so lookups by key go through the index instead of
 * walking the list. put and remove keep the index and the list in step. put never overwrites the
 * value of a key that is already present.
 */
package collections;

import java.util.HashMap;

public final class LinkedCacheMap extends LinkedIterableMap {
    public final HashMap index = new HashMap();

    @Override
    public final Node findNode(Object key) {
        return (Node) this.index.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The list removal must run first: super.remove finds the node through findNode, which
        // reads the index. Clearing the index entry first would make it find nothing.
        Object value = super.remove(key);
        this.index.remove(key);
        return value;
    }

    // Keeps an existing entry and returns its value; otherwise appends a new node and returns null
    public final Object put(Object key, Object value) {
        Node node = findNode(key);
        // Example: putting a key that is already present returns its stored value and leaves both
        // the list and the index unchanged.
        if (node != null) {
            return node.value;
        }
        HashMap index = this.index;
        Node newNode = new Node(key, value);
        this.size++;
        Node oldTail = this.tail;
        if (oldTail == null) {
            this.head = newNode;
        } else {
            oldTail.next = newNode;
            newNode.prev = oldTail;
        }
        this.tail = newNode;
        // Indexing happens after linking, so the index only ever points at nodes that are in the
        // list.
        index.put(key, newNode);
        return null;
    }
}
