package app.http;

import app.interstitial.BannerCallQueue;

import java.io.IOException;

/**
 * OkHttp's call (RealCall) that an {@link AsyncCall} runs, as the call dispatcher reads it: its
 * request's host, its client's dispatcher, and failWith, which ends it with an error.
 */
public final class Exchange {
    public final Request request;
    public final Client client;
    public IOException failure;

    public Exchange(Request request, Client client) {
        this.request = request;
        this.client = client;
    }

    /** Ends the call with error. */
    public void failWith(IOException error) {
        this.failure = error;
    }

    /** The request's url. */
    public static final class Request {
        public final Url url;

        public Request(Url url) {
            this.url = url;
        }
    }

    /** The host the request goes to. */
    public static final class Url {
        public final String host;

        public Url(String host) {
            this.host = host;
        }
    }

    /** The client that owns the dispatcher. */
    public static final class Client {
        public final BannerCallQueue dispatcher;

        public Client(BannerCallQueue dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
