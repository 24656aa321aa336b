package app.card

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Helpers the text fields and screens reach under this name; the applier check is app.cards.CardUi's. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun failApplierCheck() = app.cards.CardUi.invalidApplier()

    /** snapshotFlow(block): block's value each time the state it reads changes. */
    @JvmStatic
    fun <T> observeAsFlow(block: () -> T): Flow<T> = snapshotFlow(block)
}
