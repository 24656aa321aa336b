/*
 * JUnit tests without an Android runner that drive a LifecycleRegistry or call onStateChanged
 * directly and record each call in a list, so every assertion checks both which callbacks ran and
 * in what order.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/**
 * The lifecycle copies under shrunk names run on the real lifecycle: the coroutine scope cancels
 * its job once destroyed, the typed observer wrapper calls the typed callback before the next
 * observer and rejects ON_ANY, and the reflective one calls the annotated methods.
 */
public class LifecycleCopiesTest {
    /**
     * Its getLifecycle throws, so any call that asks the owner for its lifecycle ends the test
     * with an exception.
     */
    private final LifecycleOwner owner = () -> { throw new UnsupportedOperationException(); };

    @Test
    public void scopeCancelsItsJobWhenTheLifecycleIsDestroyed() {
        // createUnsafe skips the main-thread check, which lets the registry run on the plain JUnit
        // thread.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        Job job = JobKt.Job(null);
        s_2 scope = new s_2(lifecycle, job);
        // Because it is added at STARTED, the registry brings the observer up to that state before
        // this call returns.
        lifecycle.addObserver(scope);

        // Stepping down to CREATED dispatches ON_STOP, which must leave the job active.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(job.isCancelled());
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);

        assertTrue(job.isCancelled());
        assertEquals(0, lifecycle.getObserverCount());
    }

    @Test
    public void typedWrapperCallsTheCallbackFirstAndRejectsOnAny() {
        List<String> calls = new ArrayList<>();
        DefaultLifecycleObserver typed = new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner source) {
                calls.add("onStart");
            }
        };
        // The second observer records "next " plus the event, so the list shows which side ran
        // first.
        h_2 wrapper = new h_2(typed, (source, event) -> calls.add("next " + event));

        wrapper.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(List.of("onStart", "next ON_START"), calls);

        try {
            wrapper.onStateChanged(owner, Lifecycle.Event.ON_ANY);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** An observer in the old annotation style. */
    public static final class Annotated implements LifecycleObserver {
        final List<String> calls = new ArrayList<>();

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void resumed() {
            calls.add("resumed");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void any(LifecycleOwner source, Lifecycle.Event event) {
            calls.add("any " + event);
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void reflectiveWrapperCallsTheAnnotatedMethods() {
        Annotated annotated = new Annotated();
        new h_2(annotated).onStateChanged(owner, Lifecycle.Event.ON_RESUME);

        // A single ON_RESUME is expected to reach the event-specific method first and the ON_ANY
        // method second, the latter receiving the event as its argument.
        assertEquals(List.of("resumed", "any ON_RESUME"), annotated.calls);
    }
}
