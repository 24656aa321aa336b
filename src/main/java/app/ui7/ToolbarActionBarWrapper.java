/*
 * An action bar backed by a Toolbar. It passes title, display options, key shortcuts and overflow
 * requests to a ToolbarWrapper, and sends menu events to the window callback. The menu is built
 * lazily. y0 posts menuUpdateRunnable, a kind 0 TaskRunner, to the next animation frame; that
 * runner calls prepareMenu, then asks the window callback to create and prepare the panel menu.
 * prepareMenu installs the presenter callbacks only once, and N0 removes any pending post.
 */
package app.ui7;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarMenuBridge;
import androidx.lifecycle.l0_2;

import app.viewutil.ViewCompat;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.appcompat.view.menu.MenuItemImpl;
import widget.ActionMenuPresenter;
import widget.ExpandedState;
import widget.ToolbarWrapper;

public final class ToolbarActionBarWrapper extends ActionBarBase {
    public final ToolbarWrapper toolbarDelegate;
    public final Window.Callback windowCallback;
    /**
     * A second listener instance kept in a field; the one registered on the toolbar is the local
     * created in the constructor.
     */
    public final ToolbarMenuClickListener menuItemListener;
    public final ArrayList pendingActions = new ArrayList<>();
    public boolean menuCreated;
    /**
     * Kind 0 rebuilds the toolbar menu through the window callback. y0 posts it and N0 removes it.
     */
    public final TaskRunner menuUpdateRunnable = new TaskRunner(this, 0);
    public boolean titleSet;
    public boolean subtitleVisible;

    public ToolbarActionBarWrapper(Toolbar toolbar0, CharSequence ctitle0, AppWindowCallback cb) {
        ToolbarMenuClickListener menuClickListener = new ToolbarMenuClickListener(this);
        toolbarDelegate = new ToolbarWrapper(toolbar0, false);
        // Throws NullPointerException for a null callback before it is stored.
        cb.getClass();
        windowCallback = cb;
        toolbarDelegate.setWindowCallback(cb);
        toolbar0.setOnMenuItemClickListener(menuClickListener);
        // The title is applied only when the wrapper has no title set. It reaches the Toolbar only
        // while display bit 8 is on; otherwise it is just stored.
        if (!toolbarDelegate.titleSet) {
            toolbarDelegate.title = ctitle0;
            if ((toolbarDelegate.displayOptions & 8) != 0) {
                Toolbar bar = toolbarDelegate.toolbar;
                bar.setTitle(ctitle0);
                if (toolbarDelegate.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(bar.getRootView(), ctitle0);
                }
            }
        }
        this.menuItemListener = new ToolbarMenuClickListener(this);
    }

    public final Menu prepareMenu() {
        ToolbarWrapper wrapper = this.toolbarDelegate;
        // Callbacks are installed once per wrapper, and later calls just return the toolbar's
        // menu. A menu view that already exists gets the same callbacks as the toolbar.
        if (!this.menuCreated) {
            ActionMenuPresenterCallback presenters = new ActionMenuPresenterCallback();
            presenters.owner = this;
            ObjectHolder holder = new ObjectHolder(this, 1);
            Toolbar toolbar = wrapper.toolbar;
            ToolbarMenuBridge.setPresenterCallback(toolbar, presenters);
            ToolbarMenuBridge.setMenuBuilderCallback(toolbar, holder);
            ActionMenuView actionMenuView = ToolbarMenuBridge.menuView(toolbar);
            if (actionMenuView != null) {
                ToolbarMenuBridge.setPresenterCallback(actionMenuView, presenters);
                ToolbarMenuBridge.setMenuBuilderCallback(actionMenuView, holder);
            }
            this.menuCreated = true;
        }
        return wrapper.toolbar.getMenu();
    }

    public final void updateDisplayOptions(int newOptions, int mask) {
        ToolbarWrapper toolbar = this.toolbarDelegate;
        int o = toolbar.displayOptions;
        // Bits inside mask take their value from newOptions, and bits outside it keep their
        // current value. Example: current 0b1010, newOptions 0 and mask 8 give 0b0010.
        toolbar.setDisplayOptions((newOptions & mask) | (~mask & o));
    }

    @Override
    public final void N0() {
        this.toolbarDelegate.toolbar.removeCallbacks(this.menuUpdateRunnable);
    }

    @Override
    public final boolean Q0(int keyCode, KeyEvent ev) {
        Menu r = prepareMenu();
        if (r != null) {
            int keyboardType;
            int deviceId;
            if (ev != null) {
                deviceId = ev.getDeviceId();
            } else {
                // With no event, the virtual keyboard's device id is used to load the key map.
                deviceId = KeyCharacterMap.VIRTUAL_KEYBOARD;
            }
            keyboardType = KeyCharacterMap.load(deviceId).getKeyboardType();
            // Qwerty shortcut matching is used unless the keyboard type is 1
            // (KeyCharacterMap.NUMERIC).
            r.setQwertyMode(keyboardType != 1);
            return r.performShortcut(keyCode, ev, 0);
        } else {
            return false;
        }
    }

    @Override
    public final boolean R0(KeyEvent ev) {
        // Only a key-up (1) opens the overflow menu, but the event is reported as handled for
        // every action.
        if (ev.getAction() == 1) S0();
        return true;
    }

    @Override
    public final boolean S0() {
        return toolbarDelegate.toolbar.showOverflowMenu();
    }

    @Override
    public final boolean Y() {
        // Returns the presenter's dismiss result, or false when there is no menu view or no
        // presenter.
        ActionMenuView actionMenuView = ToolbarMenuBridge.menuView(toolbarDelegate.toolbar);
        if (actionMenuView != null) {
            ActionMenuPresenter actionMenuPresenter = ToolbarMenuBridge.presenter(actionMenuView);
            if (actionMenuPresenter != null) {
                return actionMenuPresenter.dismissOverflow();
            }
        }
        return false;
    }

    @Override
    public final boolean Z() {
        // If the toolbar has an expanded action view, it is collapsed and true is returned; if
        // not, false.
        ExpandedState expandedState = ToolbarMenuBridge.expandedState(toolbarDelegate.toolbar);
        MenuItemImpl menuItemImpl = expandedState == null ? null : expandedState.menuItem;
        if (menuItemImpl != null) {
            if (expandedState == null) menuItemImpl = null;
            if (menuItemImpl != null) menuItemImpl.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void g0(boolean newVisibility) {
        // A repeated call with the same value does nothing.
        if (newVisibility == this.subtitleVisible) return;
        this.subtitleVisible = newVisibility;
        ArrayList arrayList = this.pendingActions;
        if (arrayList.size() > 0) {
            l0_2.v(arrayList.get(0));
            throw null;
        }
    }

    @Override
    public final void j1(boolean i) {

    }

    @Override
    public final void k1(boolean i) {
        // Sets bit 4 and keeps the rest; for example, options 8 become 12.
        this.updateDisplayOptions(4, 4);
    }

    @Override
    public final void l1() {
        // Sets bit 2 and keeps the rest.
        this.updateDisplayOptions(2, 2);
    }

    @Override
    public final void m1() {
        // Clears bit 8, which stops titles from reaching the Toolbar in o1 and the constructor.
        this.updateDisplayOptions(0, 8);
    }

    @Override
    public final void n1(boolean hidden) {

    }

    @Override
    public final void o1(CharSequence title0) {
        ToolbarWrapper toolbar = this.toolbarDelegate;
        if (!toolbar.titleSet) {
            toolbar.title = title0;
            if ((toolbar.displayOptions & 8) != 0) {
                Toolbar bar = toolbar.toolbar;
                bar.setTitle(title0);
                if (toolbar.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(bar.getRootView(), title0);
                }
            }
        }
    }

    @Override
    public final int p0() {
        return this.toolbarDelegate.displayOptions;
    }

    @Override
    public final void M0() {

    }

    @Override
    public final Context v0() {
        return this.toolbarDelegate.toolbar.getContext();
    }

    @Override
    public final boolean y0() {
        ToolbarWrapper wrapper = this.toolbarDelegate;
        View bar = wrapper.toolbar;
        TaskRunner runnable = this.menuUpdateRunnable;
        // Removing before posting keeps at most one rebuild queued, so repeated calls within a
        // frame collapse into one.
        bar.removeCallbacks(runnable);
        Toolbar toolbar = wrapper.toolbar;
        WeakHashMap sTags = ViewCompat.sTags;
        toolbar.postOnAnimation(runnable);
        return true;
    }
}
