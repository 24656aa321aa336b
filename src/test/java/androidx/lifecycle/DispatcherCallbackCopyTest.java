package androidx.lifecycle;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lifecycle dispatcher's activity callback gives each created activity its report fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatcherCallbackCopyTest {
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the Compose work left on the main looper
    }


    @Test
    public void createdActivityGetsTheReportFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        new t_2().onActivityCreated(activity, null);
        activity.getFragmentManager().executePendingTransactions();

        assertNotNull(ReportFragment.get(activity));
    }
}
