package items;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * An entry a list shows with a name and a picture (the print screen's mode previews extend it).
 */
public abstract class BaseItem {
    /** The name shown with the item. */
    public final String title;
    /** The picture shown with the item. */
    public final Painter painter;

    protected BaseItem(String title, Painter painter) {
        this.title = title;
        this.painter = painter;
    }
}
