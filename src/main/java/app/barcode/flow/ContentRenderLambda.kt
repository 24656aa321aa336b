/*
 * Composable lambda that replays one of three captured component calls, chosen by mode. The
 * content and argument must have the types that mode expects: a Flow for 0, a String for 1 and a
 * LayoutConfig with a composable otherwise.
 */
package app.barcode.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.ButtonComponents
import app.layout.LayoutComposables
import app.layout.LayoutConfig
import kotlinx.coroutines.flow.Flow

internal class ContentRenderLambda(
    private val content: Any,
    private val argument: Function<*>,
    private val flags: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composer0 = composer
        // The lowest bit is set before updateChangedFlags, so stored flags of 0 become 1.
        val flags0 = updateChangedFlags(this.flags or 0x1)
        when (this.mode) {
            // Only the outer Function1 type is checked at runtime, because the generic arguments
            // are erased.
            0 -> ButtonComponents.EnabledBadgeContentPreview(
                this.content as Flow<*>,
                this.argument as Function1<Any?, Unit>,
                composer0,
                flags0
            )
            1 -> ButtonComponents.GhostContent(
                this.content as String,
                this.argument as Function1<Any?, Unit>,
                composer0,
                flags0
            )
            else -> LayoutComposables.RowSpacerOnly(
                this.content as LayoutConfig,
                this.argument as Function2<Composer, Int, Unit>,
                composer0,
                flags0
            )
        }
    }
}
