package popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

/** The popup's semantics. */
object PopupSemantics {
    /** Marks the node as a popup. */
    @JvmField
    val properties: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
