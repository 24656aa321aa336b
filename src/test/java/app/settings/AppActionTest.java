/*
 * Invokes the settings screen's app actions with only an application context and reads what the
 * shadow application recorded as started. Sharing starts a chooser for a new task, wrapping a
 * plain-text send whose text ends in the app's store address. Opening the store with no activity
 * on top starts nothing. Each test sets utilcode's application before it and clears it after.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.blankj.utilcode.util.Utils;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen's app actions: sharing the app and opening its store page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppActionTest {
    @After
    public void forgetApp() throws Exception {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        java.lang.reflect.Field app = Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }

    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void sharingFromTheBackgroundStartsAChooserInANewTask() {
        AppAction.SHARE_APP.invoke();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Android requires NEW_TASK when an activity is started from a non-activity context, as it
        // is here.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the text is checked, built from the application's package name, so any
        // wording before it may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void openingTheStoreWithNoActivityOnTopDoesNothing() {
        AppAction.OPEN_STORE.invoke();

        // getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
