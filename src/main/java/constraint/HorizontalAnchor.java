package constraint;

/**
 * A horizontal line another child can be linked to: the id of the child (or guideline) it belongs
 * to, and which side, 0 for the top and 1 for the bottom.
 */
public final class HorizontalAnchor {
    public final Object id;
    public final int index;

    public HorizontalAnchor(Object id, int index) {
        this.id = id;
        this.index = index;
    }
}
