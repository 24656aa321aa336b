package app.interstitial;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * What the alert sliders at the bottom of activities share: the main-thread handler they are added
 * on, the rows shown (held weakly), whether they slide in, and their backgrounds.
 */
public final class SliderHost {
    private SliderHost() {
    }

    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The slider rows added so far; made on first use. */
    public static ArrayList<WeakReference> views;

    /** Sliders slide in over 200 ms. */
    public static boolean animationsEnabled = true;

    /** A background of color that turns pressedColor while pressed. */
    public static StateListDrawable createDrawable(int color, int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        drawable.addState(new int[0], new ColorDrawable(color));
        return drawable;
    }
}
