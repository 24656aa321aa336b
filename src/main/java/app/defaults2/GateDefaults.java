/*
 * Declares one static c0.c_2 constant from ScreenLambda.columnInstance, after the static block
 * reads c0.d_2.a.
 */
package app.defaults2;

public abstract class GateDefaults {

    static {
        Object ignored = c0.d_2.a;
    }

    public static final c0.c_2 gateSetting = new c0.c_2(
            ScreenLambda.columnInstance,
            false,
            529711189
    );
}
