/*
 * Checks that PrinterModels.resolve picks the profile class from the device name, returns the MAC
 * and name it was given, and falls back to esc_general for a null name.
 */
package models

import org.junit.Assert.assertEquals
import org.junit.Test

/** A device without a profile gets its printer family from its name. */
class PrinterModelsTest {

    @Test
    fun theNamePicksTheFamilyAndCatPrintersOnlyOverLe() {
        val cat = PrinterModels.resolve("MX03-1A2B", "AA:BB:CC:DD:EE:FF", true)
        assertEquals("cat_printer", cat.profileClass)
        assertEquals("AA:BB:CC:DD:EE:FF", cat.mac)
        assertEquals("MX03-1A2B", cat.name)
        // The same MX03 name with false as the last argument gives esc_general, not cat_printer.
        assertEquals("esc_general", PrinterModels.resolve("MX03-1A2B", "AA:BB:CC:DD:EE:FF", false).profileClass)
        assertEquals("peripage", PrinterModels.resolve("PeriPage_A6", "AA:BB:CC:DD:EE:FF", true).profileClass)
        assertEquals("paperang", PrinterModels.resolve("Paperang_P2", "AA:BB:CC:DD:EE:FF", true).profileClass)
        assertEquals("esc_general", PrinterModels.resolve(null, "AA:BB:CC:DD:EE:FF", true).profileClass)
    }
}
