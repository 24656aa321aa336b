package collections;

/**
 * An EntryIterator in insertion order (kind 0) or, for any other kind, in reverse order (start
 * at the tail, end at the head).
 */
public final class AscendingIterator extends EntryIterator {
    public final int kind;

    public AscendingIterator(Node start, Node expectedEnd, int kind) {
        super(start, expectedEnd);
        this.kind = kind;
    }

    @Override
    public Node forward(Node node) {
        return this.kind == 0 ? node.next : node.prev;
    }

    @Override
    public Node backward(Node node) {
        return this.kind == 0 ? node.prev : node.next;
    }
}
