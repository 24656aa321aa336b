/*
 * Composable item content, shared as one instance, that builds a sized modifier and a uniform
 * padding value. It passes both, with the three ChipSpacing contents, to a single call, and skips
 * the work when the composer reports nothing changed.
 */
package app.notes.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TemplateItemLambda(arity: Int) : Lambda<Unit>(arity), Function3<D.c_2, Composer, Int, Unit> {
    companion object {
        val instance = TemplateItemLambda(3)
    }

    override fun invoke(itemScope: D.c_2, composer: Composer, changed: Int) {
        // The body runs unless the changed flags show no change and the composer allows skipping.
        // In that case skipToGroupEnd keeps the composer's groups balanced.
        if (((changed and 81) != 16 || !composer.skipping)) {
            val modifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                144f
            )
            // One spacing value fills all four padding arguments, so every side gets 8.
            val spacing = 8f
            val padding = C.i0_2(spacing, spacing, spacing, spacing)
            i6.b_2.x(
                modifier,
                ChipSpacing.firstContent,
                ChipSpacing.secondContent,
                null,
                padding,
                ChipSpacing.thirdContent,
                composer,
                221622,
                8
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
