/*
 * Checks ReviewPurchaseListener through what it logs. A Timber tree that collects each message is
 * planted before every test and uprooted after it. Results are fed straight to onComplete and
 * onActivityResult.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import timber.log.Timber;

/** The review flow's and the Bluetooth-enable request's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReviewPurchaseListenerTest {
    private final List<String> logged = new ArrayList<>();
    /**
     * Keeps only the message text; the priority, tag and throwable are ignored.
     */
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logged.add(message);
        }
    };

    @Before
    public void setUp() {
        Timber.plant(tree);
    }

    @After
    public void tearDown() {
        // Timber's planted trees are global, so uprooting keeps later tests from adding to this
        // list; the main looper then runs for a second to finish pending work.
        Timber.uproot(tree);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finished review is logged, whether it succeeded or failed. */
    @Test
    public void completedReviewIsLoggedEitherWay() {
        ReviewPurchaseListener listener = new ReviewPurchaseListener();
        // Both tasks are already complete, and the size check right after shows that each call
        // logs at once.
        listener.onComplete(Tasks.forResult(null));
        listener.onComplete(Tasks.forException(new IllegalStateException("no review")));
        assertEquals(2, logged.size());
        assertEquals("Review completely!", logged.get(0));
        assertEquals("Review completely!", logged.get(1));
    }

    /** An activity result that is not an ActivityResult is refused. */
    @Test
    public void otherResultThrows() {
        // A String is not the result type the listener casts to, so the call throws.
        assertThrows(ClassCastException.class, () -> new ReviewPurchaseListener().onActivityResult("result"));
    }
}
