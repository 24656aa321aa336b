@file:Suppress("ClassName")

package H0

import androidx.compose.ui.semantics.SemanticsActions

/** Compose's semantics actions under their short names. */
object i_2 {
    /** Sets a progress value (SemanticsActions.SetProgress). */
    @JvmField
    val f = SemanticsActions.SetProgress
}
