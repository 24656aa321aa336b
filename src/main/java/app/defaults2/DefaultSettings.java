/*
 * Declares two static c0.c_2 constants, each built from a ScreenLambda instance, false and a fixed
 * int; the static block runs first and reads c0.d_2.a, so that class is initialized before either
 * constant.
 */
package app.defaults2;

public abstract class DefaultSettings {

    static {
        Object ignored = c0.d_2.a;
    }

    public static final c0.c_2 enabledSetting = new c0.c_2(
            ScreenLambda.captionInstance,
            false,
            -1673330974
    );

    public static final c0.c_2 disabledSetting = new c0.c_2(
            ScreenLambda.placeholderInstance,
            false,
            -336491585
    );
}
