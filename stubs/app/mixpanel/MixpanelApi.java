// Stand-in for the Mixpanel analytics API (no analytics service here): events and super
// properties are kept in memory, nothing is sent.
package app.mixpanel;

import android.content.Context;

import app.properties.SuperPropertiesHolder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MixpanelApi {
    private static MixpanelApi instance;

    public final SuperPropertiesHolder superProperties = new SuperPropertiesHolder(this);
    public final List<String> events = new ArrayList<>();

    public static synchronized MixpanelApi getInstance(Context context) {
        if (instance == null) {
            instance = new MixpanelApi();
        }
        return instance;
    }

    public boolean isOptedOut() {
        return false;
    }

    public void track(String event, JSONObject properties) {
        events.add(properties == null ? event : event + " " + properties);
    }
}
