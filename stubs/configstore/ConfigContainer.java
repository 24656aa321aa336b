/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package configstore;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One fetched config: its values, rollout metadata and rollouts version.
 */
public final class ConfigContainer {
    public final JSONObject values;
    public final JSONArray rolloutsMetadata;
    public final long rolloutsVersion;

    public ConfigContainer(JSONObject values, JSONArray rolloutsMetadata, long rolloutsVersion) {
        this.values = values;
        this.rolloutsMetadata = rolloutsMetadata;
        this.rolloutsVersion = rolloutsVersion;
    }
}
