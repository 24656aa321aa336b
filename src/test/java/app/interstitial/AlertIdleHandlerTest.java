/*
 * Checks that AlertIdleHandler, run as a main-looper idle callback, shows at most one alert dialog
 * per activity and registers its provider in AlertRegistry. The registry's static dialog set
 * outlives each case, so it is cleared both before and after the test.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import app.model.AlertInfo;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The idle-time alert check: one alert dialog per activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlertIdleHandlerTest {

    /** An activity gets one alert dialog; a second check for it adds none, another activity gets its own. */
    @Test
    public void oneAlertDialogPerActivity() {
        AlertRegistry.activeDialogs.clear();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        SemanticsTreeEntry provider = new SemanticsTreeEntry();

        // queueIdle returns false, which makes the looper drop the handler after one run; the
        // second call for the same activity adds no dialog.
        assertFalse(new AlertIdleHandler(first, new AlertInfo(), provider).queueIdle());
        new AlertIdleHandler(first, new AlertInfo(), provider).queueIdle();
        assertEquals(1, AlertRegistry.activeDialogs.size());
        assertSame(first, AlertRegistry.activeDialogs.iterator().next().getOwnerActivity());
        // The provider is filed in alertsByName under "AppAlertService".
        assertSame(provider, AlertRegistry.alertsByName.get("AppAlertService"));

        new AlertIdleHandler(second, new AlertInfo(), provider).queueIdle();
        assertEquals(2, AlertRegistry.activeDialogs.size());
    }

    @After
    public void idleMainLooper() {
        // Clearing here keeps this test's dialogs out of any later test that reads the shared set.
        AlertRegistry.activeDialogs.clear();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
