package app.receipt

import android.graphics.Bitmap
import app.nav.ScreenDriver
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.GlobalScope
import java.text.NumberFormat
import java.util.Locale
import app.navigation.Receipt
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The receipt: lines added give the total the receipt is rendered with, and it prints. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptScreenTest {
    private lateinit var app: ScreenDriver

    @Before
    fun start() {
        app = ScreenDriver()
        app.open(Receipt.INSTANCE)
        app.type("Ann", "Customer")
        addLine("Coffee", "2", "3.5")
        addLine("Cake", "1", "4")
        addLine("Water", "3", "1.25")
    }

    @After
    fun stop() = app.close()

    private fun addLine(name: String, quantity: String, price: String) {
        app.type(name, "Item")
        app.type(quantity, "Quantity")
        app.type(price, "Price")
        app.click("Add line")
    }

    private fun state(): ReceiptState = app.get<ReceiptRepository>().current()

    /** The lines and total of a receipt: its lower part (the customer and date rows left out). */
    private fun lower(bitmap: Bitmap): IntArray {
        val top = bitmap.height * 2 / 5
        val pixels = IntArray(bitmap.width * (bitmap.height - top))
        bitmap.getPixels(pixels, 0, bitmap.width, 0, top, bitmap.width, bitmap.height - top)
        return pixels
    }

    /** A receipt of [lines] as the app's renderer draws it. */
    private fun expected(vararg lines: OrderItem): Bitmap {
        val viewModel = ReceiptViewModel(ReceiptState())
        ReceiptRenderer(28f, "Ann", "01/01/2026 00:00", lines.toList().toImmutableList(), NumberFormat.getInstance(Locale.getDefault()), viewModel, null)
            .invoke(GlobalScope, null)
        return viewModel.current<ReceiptState>().bitmap!!
    }

    private val coffee = OrderItem("Coffee", 2.0, 3.5)
    private val cake = OrderItem("Cake", 1.0, 4.0)
    private val water = OrderItem("Water", 3.0, 1.25)

    @Test
    fun threeLinesAndTheirTotalArePrinted() {
        assertTrue(app.texts().containsAll(listOf("2 × Coffee  3.5", "1 × Cake  4", "3 × Water  1.25")))
        assertEquals(listOf(coffee, cake, water), state().orderItems)
        app.waitFor { state().bitmap?.height == expected(coffee, cake, water).height }
        assertArrayEquals(lower(expected(coffee, cake, water)), lower(state().bitmap!!))

        app.click("Print")
        assertNotNull(app.printed())
    }

    @Test
    fun aRemovedLineLeavesTheTotalRight() {
        app.click("Remove Cake")
        assertEquals(listOf(coffee, water), state().orderItems)
        app.waitFor { state().bitmap?.height == expected(coffee, water).height }
        assertArrayEquals(lower(expected(coffee, water)), lower(state().bitmap!!))
    }
}
