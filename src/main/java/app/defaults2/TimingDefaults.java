/*
 * Declares two static c0.c_2 constants from ScreenLambda instances, false and fixed ints; the
 * static block reads c0.d_2.a first, so that class is initialized before either constant.
 */
package app.defaults2;

public abstract class TimingDefaults {

    static {
        Object ignored = c0.d_2.a;
    }

    public static final c0.c_2 timeoutSetting = new c0.c_2(
            ScreenLambda.downloadIconInstance,
            false,
            -1390279431
    );

    public static final c0.c_2 retrySetting = new c0.c_2(
            ScreenLambda.listInstance,
            false,
            1483765935
    );
}
