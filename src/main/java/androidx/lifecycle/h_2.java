/*
 * Adapts lifecycle callbacks in one of three ways, chosen by a. Kind 0 forwards each event to the
 * matching DefaultLifecycleObserver method and then to an optional chained observer. Kind 1 waits
 * for ON_START, then removes itself and registers the recreation class with the saved-state
 * registry. Kind 2 invokes the handler methods that ClassesInfoCache found on the wrapped object's
 * class.
 */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

import java.util.HashMap;
import java.util.List;

/**
 * Lifecycle observer whose behaviour is chosen by {@link #a}.
 */
public final class h_2 implements LifecycleEventObserver {
    /**
     * Set only by the constructors: 0, 1 or 2, and any value other than 0 or 1 takes the
     * reflective branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * next may be null, in which case only the default observer is called.
     */
    public h_2(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleEventObserver next) {
        a = 0;
        io.ktor.utils.io.I_2.S(defaultLifecycleObserver, "defaultLifecycleObserver");
        this.b = defaultLifecycleObserver;
        this.c = next;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int kind = this.a;
        Object target = this.b;
        Object extra = this.c;
        switch (kind) {
            case 0:
                {
                    switch (event) {
                        case ON_CREATE:
                            ((DefaultLifecycleObserver) target).onCreate(owner);
                            break;
                        case ON_START:
                            ((DefaultLifecycleObserver) target).onStart(owner);
                            break;
                        case ON_RESUME:
                            ((DefaultLifecycleObserver) target).onResume(owner);
                            break;
                        case ON_PAUSE:
                            ((DefaultLifecycleObserver) target).onPause(owner);
                            break;
                        case ON_STOP:
                            ((DefaultLifecycleObserver) target).onStop(owner);
                            break;
                        case ON_DESTROY:
                            ((DefaultLifecycleObserver) target).onDestroy(owner);
                            break;
                        case ON_ANY:
                            // ON_ANY is only a registration wildcard, so receiving it as an actual
                            // event is rejected before the chained observer is called.
                            throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                        default:
                            break;
                    }
                    LifecycleEventObserver nextObserver = (LifecycleEventObserver) extra;
                    if (nextObserver != null) {
                        nextObserver.onStateChanged(owner, event);
                    }
                    return;
                }
            // Removing itself inside its own callback means ON_START is handled once, and later
            // events no longer reach this observer.
            case 1:
                // Runs once on start, then detaches itself.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) target).removeObserver(this);
                    ((SavedStateRegistry) extra).runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                }
                return;
            default:
                {
                    // Invoke handlers for this event, then those registered for any event.
                    HashMap handlers = (HashMap) ((ClassesInfoCache.CallbackInfo) extra).mEventToHandlers;
                    // Handlers registered for the specific event run before those registered for
                    // ON_ANY; a get that finds no list passes null.
                    CallbackInfoBridge.invokeMethodsForEvent((List) handlers.get(event), owner, event, target);
                    CallbackInfoBridge.invokeMethodsForEvent((List) handlers.get(Lifecycle.Event.ON_ANY), owner, event, target);
                    return;
                }
        }
    }

    public h_2(Lifecycle lifecycle, SavedStateRegistry registry) {
        a = 1;
        this.b = lifecycle;
        this.c = registry;
    }

    public h_2(Object wrapped) {
        a = 2;
        this.b = wrapped;
        // The callback info is looked up once, here, from the wrapped object's runtime class; a
        // null wrapped throws at construction.
        c = ClassesInfoCache.sInstance.getInfo(wrapped.getClass());
    }
}
