package app.http;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OkHttp's queued call (RealCall.AsyncCall) as the call dispatcher reads it: run on the
 * dispatcher's executor; an error goes to the callback. callsPerHost counts the running calls to
 * its host.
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
