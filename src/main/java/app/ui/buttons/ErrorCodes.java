/*
 * Holds four shared c0.c_2 constants, each built once in the static initializer from a
 * ButtonStyles or LoadingContent constant, a false flag and a fixed integer; the class is abstract
 * with no instance members, so callers read the fields statically.
 */
package app.ui.buttons;

public abstract class ErrorCodes {
    public static final c0.c_2 connectionError;

    public static final c0.c_2 timeoutError;

    public static final c0.c_2 requestError;

    public static final c0.c_2 serverError;

    static {
        ButtonStyles connectionErrorIcon = ButtonStyles.CriticalSubtle;

        Object lambdaFactory = c0.d_2.a;
        connectionError = new c0.c_2(connectionErrorIcon, false, 1953829353);
        ButtonStyles timeoutErrorIcon = ButtonStyles.BundleMedium;
        timeoutError = new c0.c_2(timeoutErrorIcon, false, -171334592);
        ButtonStyles requestErrorIcon = ButtonStyles.BundleDefault;
        requestError = new c0.c_2(requestErrorIcon, false, 1644210160);
        // serverError is the one constant built from a LoadingContent value rather than a
        // ButtonStyles value.
        LoadingContent serverErrorIcon = LoadingContent.ButtonsColumn;
        serverError = new c0.c_2(serverErrorIcon, false, 1724209731);
    }

}
