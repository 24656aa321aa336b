@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Helpers the screens and shapes reach under this name; the applier check is app.cards.CardUi's. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()

    /** The rectangle at packed offset topLeft with packed size: Rect(offset, size). */
    @JvmStatic
    fun boundsOf(topLeft: Long, size: Long): Rect = Rect(Offset(topLeft), Size(size))

    /** Kotlin's runCatching for Java: block's value, or the Result's failure holding what it threw. */
    @JvmStatic
    fun runCatching(block: () -> Any?): Any? = try {
        block()
    } catch (e: Throwable) {
        kotlin.createFailure(e)
    }
}
