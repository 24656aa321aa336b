package app.menu;

import android.os.Handler;

import java.util.List;

/**
 * The parts of AppCompat's cascading menu popup that its item hover listener (ObjectHolder) uses:
 * the handler that delays opening a submenu, the menus showing (MenuEntry, root first) and the
 * flag that closes a menu without animation.
 */
public class MenuHost {
    public final Handler handler;
    public final List showingMenus;
    public boolean shouldCloseImmediately;

    public MenuHost(Handler handler, List showingMenus) {
        this.handler = handler;
        this.showingMenus = showingMenus;
    }
}
