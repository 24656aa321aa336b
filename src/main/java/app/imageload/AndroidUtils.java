/*
 * Gathers static main-thread and Activity helpers around one Handler bound to the main Looper.
 * runOnMainThread runs work inline when the caller is already on the main thread and posts it
 * otherwise, while postToMain and postDelayed always queue it. The other methods inspect a
 * Context: finding its Activity, judging whether that Activity is usable, and reading the
 * screen-size class. The short methods at the end only forward to these under other names.
 */
package app.imageload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public abstract class AndroidUtils {
// Main-thread and Activity helpers

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it reaches an Activity; a
     * null context, or any link that is neither an Activity nor a wrapper, ends the walk with
     * null.
     */
    public static Activity findActivity(Context context)
    {
        while (!(context instanceof Activity))
        {
            if (!(context instanceof ContextWrapper)) {
                return null;
            } else {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                context = contextWrapper.getBaseContext();
            }
        }

       return (Activity) context;
    }

    public static void runOnMainThread(Runnable runnable)
    {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Posts even when already on the main thread, so the runnable runs after the current message
     * instead of inline.
     */
    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static boolean isActivityDead(Activity activity)
    {
        // A configuration change counts as dead too, so callers skip an Activity that is about to
        // be recreated.
        if (activity.isDestroyed()) return true;

        if (activity.isChangingConfigurations()) return true;

        return activity.isFinishing();
    }

    public static boolean isLargeScreen(Context context)
    {
        int screenLayout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean isLarge = screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE
                || screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE;

        return isLarge;
    }

    public static boolean isOnMainThread()
    {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /** isOnMainThread, under the name some callers use. */
    public static boolean isUiThread() {
        return isOnMainThread();
    }

    /** runOnMainThread, under the name some callers use. */
    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /** postDelayed, under the name some callers use. */
    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    /** isLargeScreen, under the name some callers use: a large or extra-large screen. */
    public static boolean isTablet(Context context) {
        return isLargeScreen(context);
    }
}
