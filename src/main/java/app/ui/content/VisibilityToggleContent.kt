/*
 * Renders one full-width row whose contents depend on toggled. When it is true, the row holds
 * primary and secondary action buttons. When it is false, the row holds a ValueSelector next to an
 * eye button. The selector only receives value and onValueChange, so the caller owns the selected
 * value. The eye vector is built on first use and stored in the shared eyeIconCache for later
 * compositions.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryActionButton
import buttons.SecondaryActionButton
import buttons.eyeIconCache
import icons.primaryActionIcon
import selectors.ValueSelector
import symbols.secondaryActionIcon

@Composable
fun VisibilityToggleContent(
    toggled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onEyeClick: () -> Unit,
    value: Int,
    onValueChange: (Int) -> Unit
){
    // Both branches use the same row setup: full width, 8dp gaps and vertical centering. So
    // flipping toggled changes only the children.
    if (toggled) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) on both buttons splits the width left after the 8dp gap evenly between
            // them.
            PrimaryActionButton(
                onPrimaryClick,
                Modifier.weight(1f),
                icon = primaryActionIcon,
                text = stringResource(2131951774),
            )
            SecondaryActionButton(
                onSecondaryClick,
                Modifier.weight(1f),
                icon = secondaryActionIcon,
                text = stringResource(2131952056),
            )
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Box carries the weight and centering, while the selector keeps its wrapped size,
            // so the selector sits centered in its half of the row.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                ValueSelector(
                    Modifier.wrapContentSize(),
                    value,
                    onValueChange,
                )
            }
            // The eye icon is built once and then reused from the cache
            val eyeIcon = eyeIconCache ?: ImageVector.Builder(
                name = "Eye",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The first path is a circle of radius 2 centered at (12,12). It is drawn as two
                // half arcs, from (10,12) to (14,12) and back. Color(0) is fully transparent, so
                // only the 2-wide black stroke shows.
                path(
                    fill = SolidColor(Color(0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                ) {
                    moveTo(12f, 12f)
                    moveToRelative(-2f, 0f)
                    arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                    arcToRelative(2f, 2f, 0f, true, true, -4f, 0f)
                }
                path(
                    fill = SolidColor(Color(0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                ) {
                    // The second path is the eye outline. It starts at the right tip (22,12),
                    // curves through (12,19) to the left tip (2,12), then back through (12,5) to
                    // the start. Each reflective curve mirrors the previous control point, which
                    // keeps the joins smooth.
                    moveTo(22f, 12f)
                    curveToRelative(-2.667f, 4.667f, -6f, 7f, -10f, 7f)
                    reflectiveCurveToRelative(-7.333f, -2.333f, -10f, -7f)
                    curveToRelative(2.667f, -4.667f, 6f, -7f, 10f, -7f)
                    reflectiveCurveToRelative(7.333f, 2.333f, 10f, 7f)
                }
            }.build().also { eyeIconCache = it }
            // The eye button takes the other weighted half of the row, beside the selector Box.
            SecondaryActionButton(
                onEyeClick,
                Modifier.weight(1f),
                icon = eyeIcon,
                text = stringResource(2131952051),
            )
        }
    }
}
