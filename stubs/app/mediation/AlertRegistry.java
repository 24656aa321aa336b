package app.mediation;

/**
 * Stand-in for the AppBrain SDK's mediation request scheduler (ad service, not rebuilt): a
 * scheduled request is never sent, so its callback never runs.
 */
public final class AlertRegistry {
    public static AlertRegistry instance;

    /** Schedules the request requestId of the given ad type: dropped offline. */
    public void schedule(String requestId, int adType, InstanceCallback callback) {
    }
}
