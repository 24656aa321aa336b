// Stand-in for Firebase Auth's error when the reCAPTCHA config can't be loaded (Firebase Auth is
// not served; sign-in can't run here).
package app.auth.token;

/** The reCAPTCHA config could not be loaded. */
public final class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
