/*
 * Builds PaddingValues for body content from window insets and the measured bar placeables, then
 * composes content with that padding. Each side is chosen separately, and the measure scope
 * supplies both density and layout direction.
 */
package app.compose4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.dp

class PaddingValuesLambda(
	private val insets: WindowInsets,
	private val measureScope: SubcomposeMeasureScope,
	private val topBarPlaceables: List<*>,
	private val bottomBarPlaceables: List<*>,
	private val bottomBarHeight: Int?,
	private val content: (PaddingValues, Composer, Int) -> Unit,
	private val kind: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val insetsPadding = insets.asPaddingValues(measureScope)
		// The top inset is used only when there are no top bar placeables; otherwise the top is
		// 0.dp.
		val top = if (topBarPlaceables.isEmpty()) insetsPadding.calculateTopPadding() else 0.dp
		// Bottom bar placeables with a known height replace the inset, for example 112 px at
		// density 2.0 becoming 56.dp. When the height is null, the inset bottom is used.
		val bottom = if (bottomBarPlaceables.isNotEmpty() && bottomBarHeight != null) {
			with(measureScope) { bottomBarHeight.toDp() }
		} else {
			insetsPadding.calculateBottomPadding()
		}
		// Start and end are resolved against the layout direction, so in right-to-left layouts
		// they take the opposite sides of the inset.
		val start = insetsPadding.calculateStartPadding(measureScope.layoutDirection)
		val end = insetsPadding.calculateEndPadding(measureScope.layoutDirection)

		content(PaddingValues(start, top, end, bottom), composer, 0)
	}
}
