package androidx.compose.ui.platform;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Reaches the private parts of Compose UI's AndroidComposeView that its resend-motion-event
 * runnable uses (the code reads them under shrunk names), through the class's own synthetic
 * accessors, by reflection: javac can't read AndroidComposeView's class file.
 */
public final class ComposeViewBridge {
    private ComposeViewBridge() {
    }

    /** The last motion event the view received (previousMotionEvent), or null. */
    public static MotionEvent previousMotionEvent(View view) {
        return (MotionEvent) call(view, "access$getPreviousMotionEvent$p", new Class<?>[] {view.getClass()}, view);
    }

    /** The time of the last relayout (relayoutTime). */
    public static long relayoutTime(View view) {
        return (Long) call(view, "access$getRelayoutTime$p", new Class<?>[] {view.getClass()}, view);
    }

    /** sendSimulatedEvent: dispatches a copy of the event with another action at the given time. */
    public static void sendSimulatedEvent(View view, MotionEvent event, int action, long eventTime, boolean forceHover) {
        call(view, "access$sendSimulatedEvent",
                new Class<?>[] {view.getClass(), MotionEvent.class, int.class, long.class, boolean.class},
                view, event, action, eventTime, forceHover);
    }

    private static Object call(View view, String name, Class<?>[] types, Object... args) {
        try {
            Method method = view.getClass().getDeclaredMethod(name, types);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
