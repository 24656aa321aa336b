package modifiers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** Column scope modifiers under the name the material panel calls. */
object ScopeModifiers {
    /** modifier.weight(weight) in scope's column (fill true). */
    @JvmStatic
    fun weight(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
