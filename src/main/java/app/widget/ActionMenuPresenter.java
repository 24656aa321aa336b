package app.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import app.menu.MenuPresenter;

/**
 * AppCompat's action menu presenter (a package-private class) as the menu code reads it: its menu,
 * its callback and its open submenu popup as they were when this view of it was taken, and the
 * overflow menu's state. androidx.appcompat.widget.ToolbarMenuBridge takes the view.
 */
public abstract class ActionMenuPresenter {
    /** The presenter's menu (mMenu). */
    public final MenuBuilder menu;
    /** The presenter's callback (getCallback()), or null. */
    public final MenuPresenter callback;
    /** The popup of the submenu opened from an action button (mActionButtonPopup), or null. */
    public final MenuPopupHelper subMenuPopup;

    protected ActionMenuPresenter(MenuBuilder menu, MenuPresenter callback, MenuPopupHelper subMenuPopup) {
        this.menu = menu;
        this.callback = callback;
        this.subMenuPopup = subMenuPopup;
    }

    /** Whether the overflow menu shows. */
    public abstract boolean isOverflowMenuShowing();

    /** Hides the overflow menu (hideOverflowMenu); true when one was showing or pending. */
    public abstract boolean dismissOverflow();
}
