/*
 * Mutable holder for a width, height and layout coordinates, passed as scope to kind 0 of
 * LayoutMeasurePolicy.
 */
package app.bottomsheet;

public final class LayoutState {
    public int width;
    public int height;
    public androidx.compose.ui.layout.LayoutCoordinates layout;
}
