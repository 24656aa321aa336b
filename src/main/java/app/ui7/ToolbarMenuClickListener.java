package app.ui7;

import android.view.MenuItem;

import widget.MenuItemClickListener;

/**
 * Menu item click listener that only keeps its ToolbarActionBarWrapper.
 */
public final class ToolbarMenuClickListener implements MenuItemClickListener {
    public final ToolbarActionBarWrapper wrapper;

    public ToolbarMenuClickListener(ToolbarActionBarWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /** A toolbar item click goes to the window callback as an options-panel item selection. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return wrapper.windowCallback.onMenuItemSelected(0, item);
    }
}
