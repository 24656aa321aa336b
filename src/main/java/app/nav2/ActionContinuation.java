package app.nav2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import app.interstitial.UpdateCallback;

/**
 * Turns a reCAPTCHA client task into the token task for action: UpdateCallback's reCAPTCHA kind
 * (15), under the name ConfigHolder uses.
 */
public final class ActionContinuation implements Continuation {
    private final UpdateCallback callback;

    public ActionContinuation(RecaptchaAction action) {
        this.callback = new UpdateCallback(action);
    }

    @Override
    public Object then(Task task) {
        return callback.then(task);
    }
}
