package app.bottomsheet;

/**
 * Mutable holder passed to PlacementLambda when LayoutMeasurePolicy measures with kind 0.
 */
public final class LayoutState {
    public int width;
    public int height;
    public A0.v_2 layout;
}
