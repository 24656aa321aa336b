@file:Suppress("ClassName")

package H0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** Compose's semantics properties under their short name. */
object t_2 {
    /** Marks the node as selected or not (SemanticsPropertyReceiver.selected). */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
