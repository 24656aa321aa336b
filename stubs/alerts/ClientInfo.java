package alerts;

/** Stand-in for the AppBrain SDK's client-info message (ad service, not rebuilt): it carries nothing. */
public final class ClientInfo {
    public static final ClientInfo defaults = new ClientInfo();
}
