package app.ui7;

import android.content.Context;
import android.view.KeyEvent;

/**
 * AppCompat's ActionBar under the shrunk method names ToolbarActionBarWrapper implements: the
 * calls the activity's AppCompat delegate makes on its action bar.
 */
public abstract class ActionBarBase {
    /** The action bar is destroyed (onDestroy). */
    public abstract void N0();

    /** A keyboard shortcut (onKeyShortcut); true when handled. */
    public abstract boolean Q0(int keyCode, KeyEvent event);

    /** The menu key (onMenuKeyEvent); true when handled. */
    public abstract boolean R0(KeyEvent event);

    /** Opens the options menu (openOptionsMenu). */
    public abstract boolean S0();

    /** Closes the options menu (closeOptionsMenu). */
    public abstract boolean Y();

    /** Collapses an expanded action view (collapseActionView). */
    public abstract boolean Z();

    /** The menu's visibility changed (dispatchMenuVisibilityChanged). */
    public abstract void g0(boolean visible);

    /** A display setting the toolbar form ignores. */
    public abstract void j1(boolean enabled);

    /** setDisplayHomeAsUpEnabled (the toolbar form always sets it). */
    public abstract void k1(boolean enabled);

    /** Shows the home element (display option 2). */
    public abstract void l1();

    /** Hides the title (clears display option 8). */
    public abstract void m1();

    /** A show/hide setting the toolbar form ignores. */
    public abstract void n1(boolean enabled);

    /** The window's title (setWindowTitle). */
    public abstract void o1(CharSequence title);

    /** getDisplayOptions. */
    public abstract int p0();

    /** A call the toolbar form ignores. */
    public abstract void M0();

    /** getThemedContext. */
    public abstract Context v0();

    /** invalidateOptionsMenu. */
    public abstract boolean y0();
}
