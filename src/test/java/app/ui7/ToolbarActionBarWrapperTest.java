/*
 * Builds a Toolbar on an AppCompat-themed context and gives ToolbarActionBarWrapper a
 * Window.Callback made by java.lang.reflect.Proxy, wrapped in AppWindowCallback, so every callback
 * method reaches one handler that records calls. prepareMenu yields a MenuBuilder whose actions
 * the tests then drive directly. The first test checks that an item action arrives at
 * onMenuItemSelected with feature id 0 and the same MenuItem. The second checks that
 * changeMenuMode calls onPreparePanel for panel 0 and then onMenuOpened with 108, in that order.
 */
package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The toolbar as action bar: its title and its menu's item clicks reach the window callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarActionBarWrapperTest {
    @After
    public void runScheduledFrame() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void titleShowsAndItemClickGoesToTheWindowCallback() {
        // The Toolbar reads AppCompat theme attributes, so the application context is wrapped with
        // an AppCompat theme.
        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        List<Object[]> selected = new ArrayList<>();
        // The proxy implements the Window.Callback interface at runtime: it records each
        // onMenuItemSelected's arguments and answers true for it.
        Window.Callback window = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMenuItemSelected")) {
                        selected.add(args);
                        return true;
                    }
                    // A proxy that returns null for a primitive return type throws, so boolean
                    // methods get an explicit false; null is enough for void and object returns.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        ToolbarActionBarWrapper bar = new ToolbarActionBarWrapper(toolbar, "Labels", new AppWindowCallback(window));
        // The wrapper's constructor puts its title argument on the toolbar.
        assertEquals("Labels", toolbar.getTitle().toString());

        Menu menu = bar.prepareMenu();
        MenuItem item = menu.add("Print");
        // Expected true, as the only method that answers true here is onMenuItemSelected.
        assertTrue(((MenuBuilder) menu).performItemAction(item, 0));
        assertEquals(1, selected.size());
        // args[0] is onMenuItemSelected's int feature id and args[1] its MenuItem.
        assertEquals(0, selected.get(0)[0]);
        assertSame(item, selected.get(0)[1]);
    }

    @Test
    public void menuModeChangeOpensThePanelTheWindowPrepares() {
        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        List<String> calls = new ArrayList<>();
        Window.Callback window = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    // Logs each method name, appending the first argument when it is an Integer,
                    // such as a panel or feature id.
                    calls.add(method.getName() + (args != null && args[0] instanceof Integer ? " " + args[0] : ""));
                    // Here every boolean method answers true, so the panel preparation is accepted
                    // and the menu goes on to open.
                    return method.getReturnType() == boolean.class ? true : null;
                });
        ToolbarActionBarWrapper bar = new ToolbarActionBarWrapper(toolbar, "Labels", new AppWindowCallback(window));
        MenuBuilder menu = (MenuBuilder) bar.prepareMenu();
        // Drops the calls made while the menu was prepared, so only changeMenuMode's calls are
        // compared.
        calls.clear();
        // the overflow is not showing: the panel is prepared, then reported open as the action bar's
        menu.changeMenuMode();
        assertEquals(java.util.Arrays.asList("onPreparePanel 0", "onMenuOpened 108"), calls);
    }
}
