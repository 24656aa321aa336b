package app.ui7;

import widget.MenuItemClickListener;

/**
 * Menu item click listener that only keeps its ToolbarActionBarWrapper.
 */
public final class ToolbarMenuClickListener implements MenuItemClickListener {
    public final ToolbarActionBarWrapper wrapper;

    public ToolbarMenuClickListener(ToolbarActionBarWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
