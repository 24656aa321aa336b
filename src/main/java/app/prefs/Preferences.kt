package app.prefs

import androidx.datastore.preferences.core.Preferences as DataStorePreferences

/** DataStore's preferences under the names the preference store's steps use. */
typealias Preferences = DataStorePreferences

typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences

/** A preference key. */
typealias SettingsStore = DataStorePreferences.Key<*>

/** The key's name. */
fun DataStorePreferences.Key<*>.name(): String = name

/** New preferences holding [preferencesMap]'s entries; frozen ones refuse edits. */
fun MutablePreferences(preferencesMap: Map<out DataStorePreferences.Key<*>, Any>, startFrozen: Boolean): MutablePreferences =
    PreferencesAccess.create(preferencesMap.toMutableMap(), startFrozen)

/** The preferences' frozen flag: setting it to true freezes them, so later edits throw. */
val MutablePreferences.frozen: FrozenFlag
    get() = FrozenFlag(this)

/** Sets the frozen state of one MutablePreferences. */
class FrozenFlag(private val preferences: MutablePreferences) {
    fun set(value: Boolean) {
        if (value) PreferencesAccess.freeze(preferences)
    }
}
