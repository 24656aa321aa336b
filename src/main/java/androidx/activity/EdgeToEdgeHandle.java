package androidx.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

/**
 * AndroidX's own edge-to-edge setup for one API level (its EdgeToEdgeApi30 ... EdgeToEdgeBase,
 * which only this package can reach), for the app's controllers of the same names.
 */
public final class EdgeToEdgeHandle {
    private final EdgeToEdgeImpl impl;

    /** The setup for the given level: 30, 29, 28, 26, or the base one for any other. */
    public EdgeToEdgeHandle(int api) {
        switch (api) {
            case 30: impl = new EdgeToEdgeApi30(); break;
            case 29: impl = new EdgeToEdgeApi29(); break;
            case 28: impl = new EdgeToEdgeApi28(); break;
            case 26: impl = new EdgeToEdgeApi26(); break;
            default: impl = new EdgeToEdgeBase(); break;
        }
    }

    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
        impl.adjustLayoutInDisplayCutoutMode(window);
    }

    /** The scrim AndroidX puts behind light system bars. */
    public static int defaultLightScrim() {
        return EdgeToEdge.getDefaultLightScrim();
    }

    /** The scrim AndroidX puts behind dark system bars. */
    public static int defaultDarkScrim() {
        return EdgeToEdge.getDefaultDarkScrim();
    }

    /** AndroidX's default test of dark mode: the configuration's night mode is on. */
    public static Function1<Resources, Boolean> defaultDarkCheck() {
        return SystemBarStyle.Companion.auto(0, 0).getDetectDarkMode$activity_release();
    }
}
