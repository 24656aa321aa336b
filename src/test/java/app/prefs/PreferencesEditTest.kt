/*
 * Exercises PreferencesUpdater wrapping a PreferencesSnapshotTransform edit, applied to empty or
 * earlier preferences, and PreferenceEntryFormatter's one-line form of an entry. The edits are
 * chained by hand, each result fed to the next updater, so the tests can check that the earlier
 * result keeps its value and the later one refuses further writes.
 */
package app.prefs

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** A preference edit as the preference store applies it: copy, edit, freeze. */
class PreferencesEditTest {
    private val language = stringPreferencesKey("settings.LANGUAGE")
    private val copies = intPreferencesKey("settings.COPIES")

    @Test
    fun writtenPreferenceIsReadBackAndAnAbsentOneTakesItsDefault() = runBlocking<Unit> {
        val update = PreferencesUpdater { PreferencesSnapshotTransform { this[language] = "de" }(it) }
        val stored = update(emptyPreferences())
        assertEquals("de", stored[language])
        // copies was never written, so the lookup gives null and the elvis default 3 stands.
        assertEquals(3, stored[copies] ?: 3)
        // The entry is rendered as two spaces, the key name, an equals sign between spaces, and
        // the value.
        assertEquals("  settings.LANGUAGE = de", PreferenceEntryFormatter(stored.asMap().entries.first()))
    }

    @Test
    fun editWorksOnACopyAndTheResultIsFrozen() = runBlocking<Unit> {
        val before = PreferencesUpdater { PreferencesSnapshotTransform { this[copies] = 1 }(it) }(emptyPreferences())
        val after = PreferencesUpdater { PreferencesSnapshotTransform { this[copies] = 2 }(it) }(before)
        // before still holds 1 after the second edit, so each edit works on a copy of its input.
        assertEquals(1, before[copies])
        assertEquals(2, after[copies])
        assertNull(after[language])
        // Writing through a MutablePreferences cast of the result throws IllegalStateException:
        // the returned preferences are frozen.
        assertThrows(IllegalStateException::class.java) { (after as MutablePreferences)[copies] = 5 }
    }
}
