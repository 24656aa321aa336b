/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package rolloutstate;

/**
 * Rollout entry versions.
 */
public final class RolloutKeys {
    public static final int VERSION_ONE_TS = 1;

    private RolloutKeys() {
    }
}
