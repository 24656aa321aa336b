/*
 * Sets up an AppCompatActivity with a dark-action-bar theme so getSupportActionBar returns a
 * WindowDecorActionBar, then starts an action mode on that bar. The bar is hidden and the mode
 * finished while the hide is still pending; the listener's onAnimationEnd is then called directly,
 * as no animation runs here. ActionBarFields reads the bar's container and its deferred destroy
 * callback, which the assertions check after that call.
 */
package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarFields;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The hide listener ends a hide on AppCompat's own action bar: the bar's container goes away and
 * the action mode whose end waited on the hide is finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionBarHideListenerTest {
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the Compose work left on the main looper
    }


    @Test
    public void hideEndFinishesTheDeferredActionMode() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the not-yet-created activity, so the theme is in force when setup() builds the
        // window decor and its action bar.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        WindowDecorActionBar bar = (WindowDecorActionBar) controller.setup().get().getSupportActionBar();
        // One-element array because the anonymous callback can capture only effectively final
        // locals, yet must record the destroyed mode.
        ActionMode[] destroyed = new ActionMode[1];
        ActionMode mode = bar.startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode m, Menu menu) {
                // Returning true lets the mode start; false would cancel it, and startActionMode
                // would return null.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode m, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode m, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode m) {
                destroyed[0] = m;
            }
        });
        bar.hide();
        mode.finish();
        // Right after finish the destroy callback has not run yet, since the mode's end is held
        // back while the hide is in progress.
        assertEquals(null, destroyed[0]);

        // Called directly with a null argument, as no animation runs in this test.
        new ActionBarHideListener(bar, 0).onAnimationEnd(null);

        assertEquals(View.GONE, ActionBarFields.container(bar).getVisibility());
        assertSame(mode, destroyed[0]);
        // The deferred callback is cleared once it has been run.
        assertEquals(null, ActionBarFields.deferredModeDestroyCallback(bar));
        // The controller is built by hand, so the test destroys the activity itself.
        controller.destroy();
    }
}
