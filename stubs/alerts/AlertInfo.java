package alerts;

/** Stand-in for the AppBrain SDK's alert message (ad service, not rebuilt): its id and kind. */
public final class AlertInfo {
    public final String id;
    public final int kind;

    public AlertInfo(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
