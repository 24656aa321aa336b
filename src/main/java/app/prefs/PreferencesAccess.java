package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

/** Reaches DataStore's own MutablePreferences constructor and freeze, which Kotlin code outside it cannot call. */
final class PreferencesAccess {

    private PreferencesAccess() {
    }

    static MutablePreferences create(Map<Preferences.Key<?>, Object> preferencesMap, boolean startFrozen) {
        return new MutablePreferences(preferencesMap, startFrozen);
    }

    static void freeze(MutablePreferences preferences) {
        preferences.freeze$datastore_preferences_core();
    }
}
