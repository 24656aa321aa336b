/*
 * Drives the receipt screen from the app's start. It checks the state held by the
 * ReceiptRepository and the bitmap drawn from it. The expected picture comes from running
 * ReceiptRenderer on a fresh ReceiptViewModel with the same lines, and only the lower part of each
 * picture is compared. Printing is checked through the PrintViewModel from Koin, whose picture
 * must keep the receipt's proportions.
 */
package app.receipt

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import com.velnedex.common.android.type
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.text.NumberFormat
import java.util.Locale

/** The receipt from the app's start: Home's Receipt, the customer and three lines, their total, Print. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptAppTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Quantity, then unit price, matching what openReceipt types for each line.
     */
    private val coffee = OrderItem("Coffee", 2.0, 3.5)
    private val cake = OrderItem("Cake", 1.0, 4.0)
    private val water = OrderItem("Water", 3.0, 1.25)

    /**
     * Fetched from Koin on each call, so every read sees the repository's latest state.
     */
    private fun state(): ReceiptState = GlobalContext.get().get<ReceiptRepository>().current()

    private fun AppDriver.openReceipt() {
        passIntro()
        click(app.getString(R.string.home_receipt))
        assertTrue(waitUntil { app.getString(R.string.title_actions) !in texts() })
        type("Ann", app.getString(R.string.receipt_customer))
        for ((name, quantity, price) in listOf(Triple("Coffee", "2", "3.5"), Triple("Cake", "1", "4"), Triple("Water", "3", "1.25"))) {
            type(name, app.getString(R.string.receipt_item))
            type(quantity, app.getString(R.string.receipt_quantity))
            type(price, app.getString(R.string.receipt_price))
            click(app.getString(R.string.receipt_add))
        }
    }

    /** The lines and total of a receipt: its lower part (the customer and date rows left out). */
    private fun lower(bitmap: Bitmap): IntArray {
        // Skips the top two fifths in whole rows: for a 500-pixel-tall receipt, rows 200 to 499
        // are compared.
        val top = bitmap.height * 2 / 5
        return IntArray(bitmap.width * (bitmap.height - top)).also { bitmap.getPixels(it, 0, bitmap.width, 0, top, bitmap.width, bitmap.height - top) }
    }

    /** A receipt of [lines] as the app's renderer draws it. */
    private fun expected(vararg lines: OrderItem): Bitmap {
        val viewModel = ReceiptViewModel(ReceiptState())
        // Uses the app's 28f size and customer. The renderer's output is read back as the bitmap
        // in the view model's state.
        ReceiptRenderer(28f, "Ann", "01/01/2026 00:00", lines.toList().toImmutableList(), NumberFormat.getInstance(Locale.getDefault()), viewModel, null)
            .invoke(GlobalScope, null)
        return viewModel.current<ReceiptState>().bitmap!!
    }

    private fun AppDriver.rendered(vararg lines: OrderItem) {
        val expected = expected(*lines)
        // Waits until the app's bitmap has the expected height, then compares the lower parts
        // pixel for pixel.
        assertTrue(waitUntil { state().bitmap?.height == expected.height })
        assertArrayEquals(lower(expected), lower(state().bitmap!!))
    }

    @Test
    fun threeLinesAndTheirTotalArePrinted() = AppDriver().use { driver ->
        driver.openReceipt()
        // The shown texts become the failure message. Each row reads quantity × name, two spaces,
        // then the price as typed.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("2 × Coffee  3.5", "1 × Cake  4", "3 × Water  1.25")))
        assertEquals(listOf(coffee, cake, water), state().orderItems)
        driver.rendered(coffee, cake, water)

        val printer = GlobalContext.get().get<PrintViewModel>()
        driver.click(app.getString(R.string.receipt_print))
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        // The receipt's picture (its shape kept) is the one printed.
        val printed = printer.state.originalBitmap!!
        val receipt = state().bitmap!!
        // Only the shape is compared, within 0.05: a 400 x 600 receipt printed 384 wide must be
        // about 576 tall.
        assertEquals(receipt.height.toFloat() / receipt.width, printed.height.toFloat() / printed.width, 0.05f)
    }

    /** What the field labelled [label] shows. */
    private fun AppDriver.shown(label: String): String =
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.config[SemanticsProperties.EditableText].text

    @Test
    fun aRemovedLineLeavesTheTotalRightAndTheFieldsShowTheNextLine() = AppDriver().use { driver ->
        driver.openReceipt()
        // Removing the middle line must redraw the receipt with the other two lines, and the
        // compared lower part includes the total.
        driver.click(app.getString(R.string.receipt_remove, "Cake"))
        assertEquals(listOf(coffee, water), state().orderItems)
        driver.rendered(coffee, water)

        // After Add line, the fields show what the next line gets.
        val quantity = driver.shown(app.getString(R.string.receipt_quantity))
        val price = driver.shown(app.getString(R.string.receipt_price))
        driver.type("Tea", app.getString(R.string.receipt_item))
        driver.click(app.getString(R.string.receipt_add))
        assertEquals(OrderItem("Tea", quantity.toDouble(), price.toDouble()), state().orderItems.last())
    }
}
