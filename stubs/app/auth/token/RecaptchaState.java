// Stand-in for Firebase Auth's reCAPTCHA state (Firebase Auth is not served; sign-in can't run
// here).
package app.auth.token;

/** What Firebase Auth keeps of a reCAPTCHA flow. */
public final class RecaptchaState {
}
