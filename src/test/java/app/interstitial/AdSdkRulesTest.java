/*
 * Pins down three pieces of the ad SDK that the interstitial code depends on. BackgroundTask runs
 * doInBackground off the main thread, delivers its result to onPostExecute on the main looper, and
 * refuses a second executeTask with an IllegalStateException whose message depends on its stage.
 * InterstitialEventBridge turns onFailedToLoad codes into AdMob mediation codes and forwards each
 * close, whatever its flag. InterstitialController tolerates a missing ad and swallows what its ad
 * throws from show or setEnabled.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import ads.InterstitialAd;
import ads.mediation.InterstitialEventBridge;
import app.imageload.BackgroundTask;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Rules of the ad SDK's own code that the interstitial path rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSdkRulesTest {

    /** A BackgroundTask runs once; its result reaches onPostExecute on the main thread. */
    @Test
    public void backgroundTaskRunsOnceAndPostsToMainThread() throws Exception {
        List<Object> posted = new ArrayList<>();
        BackgroundTask task = new BackgroundTask() {
            @Override
            public Object doInBackground() {
                // Reports the thread it ran on, so the posted value shows that the work left the
                // main thread.
                return Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "pool";
            }

            @Override
            public void onPostExecute(Object result) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                posted.add(result);
            }
        };
        task.executeTask();
        // Waits only for the background part; onPostExecute is still queued on the main looper.
        task.future.get();
        // Between the background result and its delivery, the task still counts as running.
        assertExecuteRefused(task, "already running");
        // Idles the main looper up to 1000 times, with 5 ms sleeps, until the result arrives.
        for (int i = 0; i < 1000 && posted.isEmpty(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("pool"), posted);
        assertExecuteRefused(task, "already been executed");
    }

    private static void assertExecuteRefused(BackgroundTask task, String reason) {
        try {
            task.executeTask();
            fail("executed twice");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(reason));
        }
    }

    /** AppBrain's no fill (1) reaches AdMob mediation as its no fill (3), any other code as 0. */
    @Test
    public void mediationBridgeMapsNoFillAndForwardsEveryClose() {
        List<String> events = new ArrayList<>();
        InterstitialEventBridge bridge = new InterstitialEventBridge(new CustomEventInterstitialListener() {
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdFailedToLoad(int errorCode) { events.add("failed " + errorCode); }
            public void onAdOpened() { events.add("opened"); }
            public void onAdLoaded() { events.add("loaded"); }
        });
        bridge.onFailedToLoad(1);
        bridge.onFailedToLoad(2);
        bridge.onClosed(false);
        bridge.onClosed(true);
        // Both close flags produce one closed event each.
        assertEquals(List.of("failed 3", "failed 0", "closed", "closed"), events);
    }

    /** A banner's ad never breaks its controller: an Error from the ad is swallowed, a null ad skipped. */
    @Test
    public void controllerSwallowsFailuresOfItsAd() {
        InterstitialOptionsBuilder options = new InterstitialOptionsBuilder();
        // Options with no ad yet: show must return without throwing.
        new InterstitialController(options).show();
        List<String> calls = new ArrayList<>();
        options.ad = new InterstitialAd() {
            public void show() { calls.add("show"); throw new AssertionError("broken ad"); }
            public void setEnabled(boolean enabled) { calls.add("enabled " + enabled); throw new IllegalStateException(); }
        };
        // show throws an Error and setEnabled a RuntimeException; the controller must swallow
        // both, and the calls list shows that each call reached the ad.
        InterstitialController controller = new InterstitialController(options);
        controller.show();
        controller.setEnabled(true);
        assertEquals(List.of("show", "enabled true"), calls);
    }
}
