package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Reaches the private static handler call of lifecycle-common's ClassesInfoCache.CallbackInfo
 * (invokeMethodsForEvent, which the code calls under a shrunk name), by reflection.
 */
public final class CallbackInfoBridge {
    private CallbackInfoBridge() {
    }

    /** Calls each of the handlers (a null list calls none) for the event on the target. */
    public static void invokeMethodsForEvent(List handlers, LifecycleOwner owner,
            Lifecycle.Event event, Object target) {
        try {
            Method method = ClassesInfoCache.CallbackInfo.class.getDeclaredMethod(
                    "invokeMethodsForEvent", List.class, LifecycleOwner.class, Lifecycle.Event.class, Object.class);
            method.setAccessible(true);
            method.invoke(null, handlers, owner, event, target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
