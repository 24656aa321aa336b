/*
 * A static front to a lazily created Mixpanel API. Every method reads the shared instance and does
 * nothing when it is null, and event tracking is also skipped when the user has opted out.
 * Property maps are converted with JSONObject. A NullPointerException from that conversion, caused
 * by null keys, is logged as a warning instead of propagating.
 */
package analytics;

import app.base.DispatcherHolder;
import app.providers.AppContext;
import app.debug.Logger;
import app.mixpanel.MixpanelApi;
import app.properties.SuperPropertiesHolder;
import app.logging.ErrorReporter;

import org.json.JSONObject;

import java.util.Map;

public abstract class MixpanelTracker {
    public static final DispatcherHolder instance =
            AppContext.createLazy(MixpanelApiProvider.INSTANCE);

    public static void track(final String event) {
        ErrorReporter.instance.debug("Track ".concat(event));
        MixpanelApi api = (MixpanelApi) instance.getValue();
        // A null API or an opted-out user drops the event without any error.
        if (api != null && !api.isOptedOut()) {
            api.track(event, null);
        }
    }

    public static void trackMap(final String event, final Map map) {
        // The debug line is written before the opt-out check, so it appears even for dropped
        // events.
        ErrorReporter.instance.debug("Track " + event + ":\n " + map);
        MixpanelApi api = (MixpanelApi) instance.getValue();
        if (api != null && !api.isOptedOut()) {
            try {
                api.track(event, new JSONObject(map));
            } catch (NullPointerException e) {
                Logger.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
    }

    public static void registerSuperProperties(final Map map) {
        MixpanelApi api = (MixpanelApi) instance.getValue();
        if (api != null) {
            SuperPropertiesHolder sp = api.superProperties;
            // Opt-out is checked on the API held by the super-properties holder, not on the
            // instance read above.
            if (sp != null && !((MixpanelApi) sp.api).isOptedOut()) {
                try {
                    sp.register(new JSONObject(map));
                } catch (NullPointerException e) {
                    Logger.warn("MixpanelAPI.API", "Can't have null keys in the properties of setMap!");
                }
            }
        }
    }

    /** Tracks the event with the given properties, under the name the printer setup logs it by (see trackMap). */
    public static void logEvent(final String event, final Map map) {
        trackMap(event, map);
    }

    /** trackMap under the name the scan collectors call it by. */
    public static void track(final String event, final Map map) {
        trackMap(event, map);
    }
}
