package billing;

/**
 * Stand-in for Play Billing's service connection (billing service, not rebuilt: it never
 * connects, so the app stays unpaid): owner is the billing client; onResult tells the app's
 * listener.
 */
public class DownloadClient {
    public final Owner owner;

    public DownloadClient(Owner owner) {
        this.owner = owner;
    }

    /** Tells the app of result: the stand-in has no listener. */
    public void onResult(ErrorCode2 result) {
    }

    /** The billing client: its connection state (0 disconnected) and service. */
    public static class Owner {
        public int state;
        public Object service;

        /** Logs entry: the stand-in keeps no log. */
        public void log(ErrorReporter entry) {
        }
    }
}
