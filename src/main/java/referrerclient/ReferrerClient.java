package referrerclient;

/**
 * A connection to the Play Store's install referrer service. state is 0 before connecting, 2 once
 * connected (service and serviceConnection set), 3 once closed.
 */
public class ReferrerClient {
    public int state;
    public Object context;
    public Object service;
    public Object serviceConnection;
    /** The listener told of the connection's result, cleared when the connection ends. */
    public Object pendingCallback;
}
