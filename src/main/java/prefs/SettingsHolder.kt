package prefs

/** DataStore's Preferences (a snapshot of the stored settings) under the name the scan collector reads. */
typealias SettingsHolder = androidx.datastore.preferences.core.Preferences
