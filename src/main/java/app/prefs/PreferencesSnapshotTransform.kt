/*
 * Copies the snapshot's entries into a new MutablePreferences, runs the stored suspending edit on
 * that copy, and returns it.
 */
package app.prefs

class PreferencesSnapshotTransform(private val transformation: suspend MutablePreferences.() -> Unit) {
    suspend operator fun invoke(state: Preferences): MutablePreferences {
        // Copy prefs
        return MutablePreferences(state.asMap().toMutableMap(), false)
            .also {
                transformation(it)
            }
    }
}
