// Stand-in for reCAPTCHA Enterprise's tasks client (the reCAPTCHA SDK is not served).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Runs reCAPTCHA checks. */
public interface RecaptchaTasksClient {
    /** A task for the token of action. */
    Task executeTask(RecaptchaAction action);
}
