package androidx.core.widget;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the parts of AndroidX core's AutoScrollHelper that its scroll animation runnable uses
 * (the code reads them under shrunk names): the helper's package-private fields directly, from the
 * library's package, and its ClampedScroller's (a private class) private fields by reflection on
 * the real names.
 */
public final class AutoScrollBridge {
    private AutoScrollBridge() {
    }

    /** Whether the helper is animating (mAnimating). */
    public static boolean animating(AutoScrollHelper helper) {
        return helper.mAnimating;
    }

    public static void setAnimating(AutoScrollHelper helper, boolean value) {
        helper.mAnimating = value;
    }

    /** Whether the scroller restarts on the next frame (mNeedsReset). */
    public static boolean needsReset(AutoScrollHelper helper) {
        return helper.mNeedsReset;
    }

    public static void setNeedsReset(AutoScrollHelper helper, boolean value) {
        helper.mNeedsReset = value;
    }

    /** Whether the target's touch is cancelled before the next scroll (mNeedsCancel). */
    public static boolean needsCancel(AutoScrollHelper helper) {
        return helper.mNeedsCancel;
    }

    public static void setNeedsCancel(AutoScrollHelper helper, boolean value) {
        helper.mNeedsCancel = value;
    }

    /** AutoScrollHelper.shouldAnimate. */
    public static boolean shouldAnimate(AutoScrollHelper helper) {
        return helper.shouldAnimate();
    }

    /** The scrolled view (mTarget). */
    public static View target(AutoScrollHelper helper) {
        return helper.mTarget;
    }

    /** The helper's ClampedScroller (mScroller). */
    public static Object scroller(AutoScrollHelper helper) {
        return helper.mScroller;
    }

    /** A long field of the scroller, by its name (mStartTime, mStopTime, mDeltaTime). */
    public static long getLong(Object scroller, String name) {
        try {
            return field(scroller, name).getLong(scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLong(Object scroller, String name, long value) {
        try {
            field(scroller, name).setLong(scroller, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A float field of the scroller, by its name (mStopValue, mTargetVelocityY). */
    public static float getFloat(Object scroller, String name) {
        try {
            return field(scroller, name).getFloat(scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setFloat(Object scroller, String name, float value) {
        try {
            field(scroller, name).setFloat(scroller, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An int field of the scroller, by its name (mEffectiveRampDown). */
    public static int getInt(Object scroller, String name) {
        try {
            return field(scroller, name).getInt(scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ClampedScroller.getValueAt: the ramp value (0 to 1) at the given time. */
    public static float getValueAt(Object scroller, long currentTime) {
        try {
            Method method = scroller.getClass().getDeclaredMethod("getValueAt", long.class);
            method.setAccessible(true);
            return (Float) method.invoke(scroller, currentTime);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object scroller, String name) throws NoSuchFieldException {
        Field field = scroller.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
