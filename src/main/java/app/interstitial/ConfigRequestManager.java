/*
 * Process-wide API client bound to the config endpoint. It builds each HTTP request through a
 * RequestFactory created with 2.
 */
package app.interstitial;

import http.HttpRequest;
import message.Message;
import network.ApiClient;
import transport.RequestFactory;
import app.transport.RequestSender;

public final class ConfigRequestManager extends ApiClient {
    public static ConfigRequestManager instance;
    public final RequestFactory dispatcher;

    /**
     * Lazily creates the single instance. The method is synchronized, so concurrent first calls
     * create only one instance; the public field can still be read or replaced directly without
     * the lock.
     */
    public static synchronized ConfigRequestManager getInstance() {
        if (instance == null) {
            instance = new ConfigRequestManager();
        }
        return instance;
    }

    /** The shared client, as the banner data loader sends with it. */
    public static RequestSender getSender() {
        return getInstance();
    }

    public ConfigRequestManager() {
        super(Endpoints.config);
        this.dispatcher = new RequestFactory(2);
    }

    @Override
    public final HttpRequest createRequest(Message request, String key) {
        return dispatcher.create(request, key);
    }
}
