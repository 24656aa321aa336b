package widget;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarMenuBridge;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * AppCompat's ToolbarWidgetWrapper (the toolbar as the action bar's decor) with the fields the
 * toolbar action bar code reads and writes: the toolbar, the window title, whether a title was
 * set, and the display options, which setDisplayOptions keeps; the title written here is the one
 * the wrapper shows when the title option is turned on.
 */
public class ToolbarWrapper extends ToolbarWidgetWrapper {
    public final Toolbar toolbar;
    public CharSequence title;
    public boolean titleSet;
    public int displayOptions;

    public ToolbarWrapper(Toolbar toolbar, boolean style) {
        super(toolbar, style);
        this.toolbar = toolbar;
        this.title = ToolbarMenuBridge.title(this);
        this.titleSet = ToolbarMenuBridge.titleSet(this);
        this.displayOptions = getDisplayOptions();
    }

    @Override
    public void setDisplayOptions(int newOpts) {
        // The super constructor calls this before the fields above are set.
        if (toolbar != null) {
            ToolbarMenuBridge.setTitle(this, title);
        }
        super.setDisplayOptions(newOpts);
        displayOptions = newOpts;
    }
}
