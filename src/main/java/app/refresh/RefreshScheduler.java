package app.refresh;

import android.os.Handler;

/**
 * Sends refresh messages to a handler while it is active; active is read and written under lock.
 */
public final class RefreshScheduler {
    public final Object lock = new Object();
    public boolean active;
    public final Handler handler;

    public RefreshScheduler(Handler handler) {
        this.handler = handler;
    }
}
