/*
 * Applies the suspending transform, then sets frozen on its result, which must be a
 * MutablePreferences or the cast throws.
 */
package app.prefs

class PreferencesUpdater(private val transform: suspend (Preferences) -> Preferences) {
    suspend operator fun invoke(preferences: Preferences): Preferences {
        val transformed = transform(preferences)
        // Mark the transformed preferences as frozen
        (transformed as MutablePreferences).frozen.set(true)
        return transformed
    }
}
