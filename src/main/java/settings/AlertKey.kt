package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The stored-settings key of the alert's name (a reading of the names: nothing else in the tree reads it). */
object AlertKey {
    /** The key, a string setting. */
    val key: Preferences.Key<String> = stringPreferencesKey("alert")
}

/** The alert's name as read from the stored settings; null when none is stored. */
data class NamePayload(val name: String?)
