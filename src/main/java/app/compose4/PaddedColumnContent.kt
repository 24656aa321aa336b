/*
 * Lays out button content. Kind 1 provides the current typography's button text style and nests a
 * kind 0 instance. Kind 0 places content in a centred Row with a minimum size and the given
 * padding.
 */
package app.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PaddedColumnContent(
	private val padding: PaddingValues,
	private val content: (RowScope, Composer, Int) -> Unit,
	private val kind: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		when (kind) {
			0 -> {
				// Skips the group when the low two bits of changed equal 2 and the composer is
				// skipping.
				if ((changed and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
					return
				}
				// defaultMinSize comes before padding, so the minimum size applies to the outer
				// box that already includes the padding.
				Row(
					modifier = Modifier
						.defaultMinSize(ButtonSizes.minWidth, ButtonSizes.minHeight)
						.padding(padding),
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.CenterVertically,
					content = content,
					composer = composer,
					changed = 432,
				)
			}
			else -> {
				if ((changed and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
					return
				}
				// The kind 0 instance is wrapped in composableLambda with a fixed key and tracking
				// on, so the Row content is a tracked composable lambda.
				ProvideTextStyle(
					value = composer.consume(TypographyLocals.localTypography).button,
					content = composableLambda(composer, -630330208, true, PaddedColumnContent(padding, content, 0)),
					composer = composer,
					changed = 48,
				)
			}
		}
	}
}
