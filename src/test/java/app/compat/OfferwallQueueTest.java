package app.compat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.ui.common.AdRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The actions the offerwall launcher queues behind the main activity's offerwall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OfferwallQueueTest {

    /** With no ad to show (no fill), the queued actions go on in order, each once. */
    @Test
    public void queuedActionsRunOnceWhenNoAdFills() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityListener listener = new ActivityListener(activity, 1);
        List<String> ran = new ArrayList<>();
        AdRegistry.pendingCallbacks.enqueue(() -> {
            ran.add("share");
            return Unit.INSTANCE;
        });
        AdRegistry.pendingCallbacks.enqueue(() -> {
            ran.add("print");
            return Unit.INSTANCE;
        });

        listener.onAdFailedToLoad(1);
        listener.onAdClosed(false);

        assertEquals(Arrays.asList("share", "print"), ran);
        assertEquals(1, listener.errorCode);
    }

    /** An action queued while the queue runs (a gated action starting another) runs in the same pass. */
    @Test
    public void actionQueuedWhileRunningRunsInTheSamePass() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> ran = new ArrayList<>();
        AdRegistry.pendingCallbacks.enqueue(() -> {
            ran.add("first");
            AdRegistry.pendingCallbacks.enqueue(() -> {
                ran.add("second");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        new ActivityListener(activity, 1).onAdClosed(false);

        assertEquals(Arrays.asList("first", "second"), ran);
    }

    @After
    public void idleMainLooper() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
