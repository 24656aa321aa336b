/*
 * One exception class covers two client errors, chosen by state. State 0 means a response was
 * already received for a call, and payload holds the message. State 1 means the client is closed,
 * and payload holds the cause.
 */
package client;

import io.ktor.utils.io.I_2;

import java.io.Serializable;

public final class IllegalClientStateException extends IllegalStateException {
    public final Serializable payload;
    public int state;

    /**
     * For state 1 the stored payload is returned as the cause. It is null when built with the
     * no-argument constructor.
     */
    public Throwable getCause() {
        switch (state) {
            case 0:
                return super.getCause();
            default:
                return (Throwable) payload;
        }
    }

    /**
     * State 0 passes no message to the superclass, so the text comes from payload. State 1 uses
     * the fixed "Client already closed" text.
     */
    public String getMessage() {
        switch (state) {
            case 0:
                return (String) payload;
            default:
                return super.getMessage();
        }
    }

    public IllegalClientStateException(PipelineContext call) {
        super();
        this.state = 0;
        I_2.S(call, "call");
        payload = ("Response already received: " + call);
    }

    public IllegalClientStateException(Throwable cause) {
        super("Client already closed");
        this.state = 1;
        this.payload = cause;
    }

    public IllegalClientStateException() {
        this((Throwable) null);
    }
}
