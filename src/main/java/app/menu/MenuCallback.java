package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's menu builder callback (MenuBuilder.Callback) under the names ObjectHolder gives it:
 * the change of the menu's mode is onMenuClosed.
 */
public interface MenuCallback extends MenuBuilder.Callback {
    /** The menu's mode changed (MenuBuilder.Callback.onMenuModeChange). */
    void onMenuClosed(MenuBuilder menuBuilder);

    @Override
    default void onMenuModeChange(MenuBuilder menuBuilder) {
        onMenuClosed(menuBuilder);
    }

    /** The callback under this name: itself when it is one, else one that hands on to it; null stays null. */
    static MenuCallback of(MenuBuilder.Callback callback) {
        if (callback == null || callback instanceof MenuCallback) {
            return (MenuCallback) callback;
        }
        return new MenuCallback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return callback.onMenuItemSelected(menu, item);
            }

            @Override
            public void onMenuClosed(MenuBuilder menu) {
                callback.onMenuModeChange(menu);
            }
        };
    }
}
