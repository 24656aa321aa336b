/*
 * Drives AddOrderItemCoroutine directly through invokeSuspend with a text field value, the current
 * number and two callbacks, collecting what each receives in values and texts. A parsed number
 * that differs from the original goes to the first callback and its regrouped text, cursor at the
 * end, to the second; an equal number or unparsable text calls neither.
 */
package app.order

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** An order item's number field: a changed number is reported and its text rewritten, cursor at the end. */
class AddOrderItemCoroutineTest {
    /**
     * Kept so restoreLocale can put back the JVM default after each test.
     */
    private val saved = Locale.getDefault()
    private val values = ArrayList<Any?>()
    private val texts = ArrayList<Any?>()

    /**
     * The US locale fixes the grouping comma and decimal point the expected text uses.
     */
    @Before
    fun useUsNumbers() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    private fun run(text: String, original: Double) {
        AddOrderItemCoroutine(TextFieldValue(text), original, { values.add(it) }, { texts.add(it) }, null)
            .invokeSuspend(Unit)
    }

    @Test
    fun aChangedNumberIsReportedAndRewritten() {
        run("1234.50kg", 2.0)

        assertEquals(listOf(1234.5), values)
        // Trailing kg is dropped and 1234.50 becomes 1234.5; TextRange(7) is the length of
        // 1,234.5, so the cursor sits after its last character.
        assertEquals(listOf(TextFieldValue("1,234.5", TextRange(7))), texts)
    }

    @Test
    fun theSameNumberOrNoNumberChangesNothing() {
        run("2", 2.0)
        run("abc", 2.0)

        assertTrue(values.isEmpty())
        assertTrue(texts.isEmpty())
    }
}
