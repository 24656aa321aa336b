package collections;

/**
 * Told by LinkedIterableMap.remove before a node is unlinked, so a live iterator can step past it.
 */
public interface RemovalListener {
    void onRemove(Node node);
}
