package app.ocr2

import ble.advertise.Attribute
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The callbacks SwitchLambda backs, as their callers build them. */
class SwitchLambdaTest {

    /** Kind 7 (BleAdvertiseCompanion.fromBytes): advertisement records become attributes, up to an empty record. */
    @Test
    fun advertisementRecordsParseUntilAnEmptyRecord() {
        val bytes = byteArrayOf(3, 0x41, 'h'.code.toByte(), 'i'.code.toByte(), 2, 0x09, 'A'.code.toByte(), 0, 4, 0x42, 1)
        val attributes = SwitchLambda(bytes, 7).invoke()
        assertEquals(listOf(Attribute(0x41, 3, "6869"), Attribute(0x09, 2, "41")), attributes)
        // No record bytes at all give no attributes.
        assertEquals(emptyList<Attribute>(), SwitchLambda(null, 7).invoke())
    }

    /** Kind 17 (the language list's item): a language is named in its own locale, capitalized. */
    @Test
    fun languageIsNamedInItsOwnLocale() {
        assertEquals("Français", SwitchLambda(Locale.FRENCH, 17).invoke())
        assertEquals("Deutsch", SwitchLambda(Locale.GERMAN, 17).invoke())
    }
}
