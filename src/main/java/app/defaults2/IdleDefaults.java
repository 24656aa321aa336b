/*
 * Declares one static c0.c_2 constant from ChevronButtonLambda.instance, after the static block
 * reads c0.d_2.a.
 */
package app.defaults2;

public abstract class IdleDefaults {

    static {
        Object ignored = c0.d_2.a;
    }

    public static final c0.c_2 idleSetting = new c0.c_2(
            ChevronButtonLambda.instance,
            false,
            90419766
    );
}
