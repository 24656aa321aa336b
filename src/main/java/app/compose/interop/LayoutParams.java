package app.compose.interop;

import androidx.compose.ui.layout.Placeable;

/**
 * A measured child as the Java policies read it: its width and height as fields.
 */
public final class LayoutParams extends MeasuredPlaceable {
    public final int width;
    public final int height;

    public LayoutParams(Placeable placeable) {
        super(placeable);
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
