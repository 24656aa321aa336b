// Stand-in for Mixpanel's super properties: merged into one JSON object kept in memory.
package app.properties;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class SuperPropertiesHolder {
    public final Object api;
    public final JSONObject properties = new JSONObject();

    public SuperPropertiesHolder(Object api) {
        this.api = api;
    }

    public void register(JSONObject values) {
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                properties.put(key, values.get(key));
            } catch (JSONException e) {
                // Mixpanel logs a property that fails to register and goes on with the rest, while
                // this stub throws instead.
                throw new IllegalArgumentException(e);
            }
        }
    }
}
