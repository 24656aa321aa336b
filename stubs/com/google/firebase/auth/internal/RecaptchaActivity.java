// Stand-in for Firebase Auth's reCAPTCHA activity (Firebase Auth is not served; sign-in can't run
// here): only the state the app's code reads.
package com.google.firebase.auth.internal;

import app.auth.token.RecaptchaState;

/** The activity that shows a reCAPTCHA; never shown here. */
public final class RecaptchaActivity {
    /** The flow in progress; none here. */
    public static RecaptchaState x;

    private RecaptchaActivity() {
    }
}
