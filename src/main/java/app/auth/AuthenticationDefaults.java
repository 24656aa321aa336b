/*
 * Holds one shared c0.c_2, built once at class load from the AuthenticationContent singleton, the
 * flag false and a fixed integer.
 */
package app.auth;

public abstract class AuthenticationDefaults {

    public static final c0.c_2 DEFAULT_CONFIG;

    static {
        AuthenticationContent content = AuthenticationContent.INSTANCE;
        Object runtimeMarker = c0.d_2.a;
        DEFAULT_CONFIG = new c0.c_2(content, false, -1377815604);
    }
}
