package app.http;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A queued HTTP call: run on the dispatcher's executor, it runs the exchange and hands an error to
 * the callback. callsPerHost counts the running calls to its host.
 */
public abstract class AsyncCall implements Runnable {
    public final Exchange exchange;
    public final Callback callback;
    public final AtomicInteger callsPerHost = new AtomicInteger();

    protected AsyncCall(Exchange exchange, Callback callback) {
        this.exchange = exchange;
        this.callback = callback;
    }

    /** Told when the call fails. */
    public interface Callback {
        void onFailure(Exchange call, IOException error);
    }
}
