// Stand-in for reCAPTCHA Enterprise's action (the reCAPTCHA SDK is not served): the action a token
// is asked for.
package com.google.android.recaptcha;

/** A reCAPTCHA action, such as a sign-in. */
public final class RecaptchaAction {
}
