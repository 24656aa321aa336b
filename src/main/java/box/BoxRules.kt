@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package box

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy under the name the inlined boxes take it by. */
typealias MeasureRule = MeasurePolicy

/** Box's measure policy, as the inlined Box calls it. */
object BoxRules {
    @JvmStatic
    fun rememberRule(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy {
        val body: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> MeasurePolicy).invoke(composer, changed)
    }
}
