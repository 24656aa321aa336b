package app.widget;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Material behaviors' fields that are not public (the sheet's view reference, the swipe direction),
 * read by reflection.
 */
public final class BehaviorFields {

    private BehaviorFields() {
    }

    /** The behavior's reference to its view (viewRef), declared in owner; null before layout. */
    public static WeakReference<?> viewRef(Class<?> owner, Object behavior) {
        return (WeakReference<?>) read(owner, "viewRef", behavior);
    }

    /** The swipe direction of a SwipeDismissBehavior: 0 start to end, 1 end to start, 2 either. */
    public static int swipeDirection(Object behavior) {
        return (Integer) read(com.google.android.material.behavior.SwipeDismissBehavior.class, "swipeDirection", behavior);
    }

    /** A SwipeDismissBehavior's drag helper, as its settle loop calls it; null before the first touch. */
    public static Q1.e_2 swipeDragHelper(Object behavior) {
        Object helper = read(com.google.android.material.behavior.SwipeDismissBehavior.class, "viewDragHelper", behavior);
        return helper == null ? null : new Q1.e_2((androidx.customview.widget.ViewDragHelper) helper);
    }

    private static Object read(Class<?> owner, String name, Object behavior) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
