@file:Suppress("ClassName")

package H0

import androidx.compose.ui.semantics.SemanticsProperties

/** Compose's semantics properties under their short names. */
object r_2 {
    /** The node is disabled (SemanticsProperties.Disabled). */
    @JvmField
    val j = SemanticsProperties.Disabled
}
