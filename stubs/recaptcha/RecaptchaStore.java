// Stand-in for Firebase Auth's reCAPTCHA client factory (the reCAPTCHA SDK is not served; sign-in
// can't run here): no client is ever made.
package recaptcha;

/** Makes reCAPTCHA clients for site keys. */
public final class RecaptchaStore {
}
