/*
 * Lays out a content slot and an action row as the two children of one custom Layout, and picks
 * the measure policy from the variant number. Content sits in a top-start Box. Actions sit in a
 * vertically centred Row under the label text style. The whole layout gets 16 dp padding on every
 * side.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.preview.PreviewTileMeasurePolicy
import app.theme2.appTypography
import app.theme2.provideTextStyle
import app.tiles.TileGroupMeasurePolicy

@Composable
fun TileContentRenderer(
    variant: Int,
    contentRenderer: @Composable () -> Unit,
    actionRenderer: @Composable RowScope.() -> Unit
) {
    // Every variant lays out the same two slots, each with its own measure policy
    val measurePolicy = when (variant) {
        // For example, variant 2 maps to TileGroupMeasurePolicy.Second, while any unlisted value
        // such as 3 or -1 falls back to PreviewTileMeasurePolicy.
        0 -> TileMeasurePolicy
        1 -> TileGroupMeasurePolicy.First
        2 -> TileGroupMeasurePolicy.Second
        else -> PreviewTileMeasurePolicy
    }
    // The policy receives the measurables in declaration order, Box first and then Row, so
    // reordering the children would swap the slots each policy sizes.
    Layout(
        content = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
                content = { contentRenderer() }
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                provideTextStyle(appTypography().label) {
                    actionRenderer()
                }
            }
        },
        modifier = Modifier.padding(16.dp),
        measurePolicy = measurePolicy
    )
}
