package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import app.ui7.ObjectHolder;

/**
 * The step the cascading popup's hover listener posts when the pointer rests on an item (kind 0):
 * closes the menu shown after the hovered one at once, then opens the item's submenu if the item
 * is enabled and has one.
 */
public final class PostDelayed implements Runnable {
    public final ObjectHolder hoverListener;
    public final MenuEntry nextEntry;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public PostDelayed(ObjectHolder hoverListener, MenuEntry nextEntry, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.hoverListener = hoverListener;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        MenuHost host = (MenuHost) hoverListener.value;
        if (nextEntry != null) {
            host.shouldCloseImmediately = true;
            nextEntry.menu.close(false);
            host.shouldCloseImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 0);
        }
    }
}
