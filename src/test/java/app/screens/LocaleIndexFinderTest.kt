/*
 * Runs LocaleIndexFinder as a suspend block over four locales and checks that it gives the first
 * matching index, or -1 when none matches.
 */
package app.screens

import androidx.compose.runtime.mutableStateOf
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The language screen's scroll target: the index of the selected locale in the offered list. */
class LocaleIndexFinderTest {
    /**
     * GERMAN stands at both 1 and 3, so a first-match search gives 1, not 3.
     */
    private val locales = persistentListOf(Locale.ENGLISH, Locale.GERMAN, Locale.FRENCH, Locale.GERMAN)

    @Suppress("UNCHECKED_CAST")
    private fun indexOf(selected: Locale): Any? = runBlocking {
        (LocaleIndexFinder(locales, mutableStateOf(selected), null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    @Test
    fun findsTheFirstMatchOrMinusOne() {
        assertEquals(1, indexOf(Locale.GERMAN))
        assertEquals(-1, indexOf(Locale.ITALIAN))
    }
}
