package widget;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * The toolbar's presenter of expanded action views (AppCompat's Toolbar.ExpandedActionViewMenuPresenter,
 * a package-private class) as the code reads it: the item whose action view is expanded.
 */
public final class ExpandedState {
    /** The expanded item (mCurrentExpandedItem), or null. */
    public final MenuItemImpl menuItem;

    public ExpandedState(MenuItemImpl menuItem) {
        this.menuItem = menuItem;
    }
}
