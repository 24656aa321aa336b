package authtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import app.nav2.ConfigHolder;

/**
 * Firebase Auth's reCAPTCHA client step: a client task that succeeded is kept in the holder's map
 * under key, so later requests for the same tenant reuse it; a failed one is handed on and not kept.
 */
public final class RecaptchaTaskHandler implements Continuation {
    private final ConfigHolder holder;
    private final String key;

    public RecaptchaTaskHandler(ConfigHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            ((Map) holder.primary).put(key, task);
        }
        return task;
    }
}
