package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's menu presenter callback (MenuPresenter.Callback: onCloseMenu, onOpenSubMenu) under
 * the name ObjectHolder and ActionMenuPresenterCallback give it; the latter names opening a
 * submenu onOpenMenu.
 */
public interface MenuPresenter extends androidx.appcompat.view.menu.MenuPresenter.Callback {
    /** Opening a submenu, under ActionMenuPresenterCallback's name; false: not handled. */
    default boolean onOpenMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return onOpenMenu(subMenu);
    }

    /** The callback under this name: itself when it is one, else one that hands on to it; null stays null. */
    static MenuPresenter of(androidx.appcompat.view.menu.MenuPresenter.Callback callback) {
        if (callback == null || callback instanceof MenuPresenter) {
            return (MenuPresenter) callback;
        }
        return new MenuPresenter() {
            @Override
            public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
                callback.onCloseMenu(menu, allMenusAreClosing);
            }

            @Override
            public boolean onOpenSubMenu(MenuBuilder subMenu) {
                return callback.onOpenSubMenu(subMenu);
            }
        };
    }
}
