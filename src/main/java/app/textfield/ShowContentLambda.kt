/*
 * Defers a Divider call with the two captured ints as a (Composer, Int) lambda. The incoming mask
 * is ignored in favor of the captured extra with bit 0 set.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.design.divider.DividerCompose

internal class ShowContentLambda(
    private val indicator: Int,
    private val content: Int,
    private val extra: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val flags: Int = updateChangedFlags(extra or 1)
        DividerCompose.Divider(
            indicator,
            content,
            flags,
            composer
        )
    }
}
