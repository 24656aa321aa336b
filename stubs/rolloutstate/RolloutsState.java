/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package rolloutstate;

import java.util.Set;

/**
 * The active rollout entries.
 */
public final class RolloutsState {
    public final Set entries;

    public RolloutsState(Set entries) {
        this.entries = entries;
    }
}
