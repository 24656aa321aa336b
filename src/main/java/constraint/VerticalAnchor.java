package constraint;

/**
 * A vertical line another child can be linked to: the id of the child (or guideline) it belongs
 * to, and which side: -2 the start, -1 the end, 0 the left, 1 the right.
 */
public final class VerticalAnchor {
    public final Object id;
    public final int index;

    public VerticalAnchor(Object id, int index) {
        this.id = id;
        this.index = index;
    }
}
