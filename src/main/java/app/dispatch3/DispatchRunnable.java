/*
 * Runnable that, when run, hands its stored payload to its Dispatcher, so a dispatch can be queued
 * on a thread or executor.
 */
package app.dispatch3;

import payload.Payload;

import dispatcher.Dispatcher;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Dispatcher target;
    public final Payload payload;

    public DispatchRunnable(Dispatcher dispatcher, Payload payload, int kind) {
        this.kind = kind;
        this.target = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Both branches make the same dispatch call, so kind does not change what run does.
        switch (this.kind) {
            case 0:
                this.target.dispatch(this.payload);
                return;
            default:
                this.target.dispatch(this.payload);
                return;
        }
    }
}
