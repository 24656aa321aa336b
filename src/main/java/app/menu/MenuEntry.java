package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu the cascading popup shows (AppCompat's CascadingMenuInfo): the part its hover listener
 * reads.
 */
public class MenuEntry {
    public final MenuBuilder menu;

    public MenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
