/*
 * Sets up a blank activity and attaches a standard ad request with an activity listener, then
 * drains the main looper so the posted setup work runs. It calls showOfferwall twice, once with
 * true and once with false, each time with an action that records a name. It checks that both
 * actions ran, once each and in call order, when no ad fills.
 */
package app.defaults;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.ads.AdId;
import app.ads.AdRequestBuilder;
import app.compat.ActivityListener;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
/** The offerwall gate with no ad to fill: the actions behind it go on. */
public class OfferwallLauncherTest {
    @Test
    public void actionBehindOfferwallRunsWhenNoAdFills() {
        // The utility library needs the application before the ad request uses it.
        Utils.init((android.app.Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestBuilder request = AdRequestBuilder.create();
        request.setAdId(AdId.STANDARD);
        request.setFlag(true);
        request.setListener(new ActivityListener(activity, 1));
        request.attach(activity);
        // Lets the work that attach posted run before the offerwall is asked for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> ran = new ArrayList<>();
        OfferwallLauncher.showOfferwall(true, () -> { ran.add("share"); return Unit.INSTANCE; }, 0);
        // Drains the looper after each call, so an action posted to the main thread runs before
        // the next call; the order check depends on this.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        OfferwallLauncher.showOfferwall(false, () -> { ran.add("print"); return Unit.INSTANCE; }, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(java.util.Arrays.asList("share", "print"), ran);
    }

    /**
     * Runs work the test left on the main looper so it does not spill into the next test.
     */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
