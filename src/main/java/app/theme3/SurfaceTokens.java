package app.theme3;

import c0.c_2;
import c0.d_2;

/**
 * Three shared c_2 values wrapping ScreenContent and ButtonContent instances. All are built after
 * the static block reads d_2.a.
 */
public abstract class SurfaceTokens {
    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
    }

    public static final c_2 surfaceDefault = new c_2(ScreenContent.errorDialog, false, 645475600);
    public static final c_2 surfaceHover = new c_2(ButtonContent.buttonCritical, false, -2066355698);
    public static final c_2 surfacePressed = new c_2(ScreenContent.imagePlaceholder, false, -1276857323);
}
