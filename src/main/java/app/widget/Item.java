package app.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

/**
 * AppCompat's menu item hover listener under the names ObjectHolder gives it: leaving an item
 * cancels the pending submenu, entering one schedules it.
 */
public interface Item extends MenuItemHoverListener {
    void cancelPending(MenuBuilder menuBuilder, MenuItem menuItem);

    void postDelayedShow(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);

    @Override
    default void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        cancelPending(menuBuilder, menuItem);
    }

    @Override
    default void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        postDelayedShow(menuBuilder, (MenuItemImpl) menuItem);
    }
}
