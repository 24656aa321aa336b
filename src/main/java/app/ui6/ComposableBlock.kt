/*
 * Renders one of several composable blocks chosen by the constructor's kind: 0 is a button wired
 * to ShareIntentAction.COPY, 1 is fixed text, 2 is a "Copy" icon built from two vector paths, and
 * any other value is a WrapperAdapter. The kind is fixed at construction, so an instance draws the
 * same branch on every recomposition. The icon branch shares one ImageVector for all instances
 * through AlertManager.INSTANCE.
 */
package app.ui6

import ads.bridge.WrapperAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alerts.AlertManager
import app.ui.compose3.BrandIcons
import app.ui.icons.buttonIcon
import app.ui.widgets.ButtonUi
import app.ui.widgets.StyledText

// Several composable blocks in one class, selected by `kind`.
internal class ComposableBlock(
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Kind is not checked, so any value outside 0 to 2 falls through to the else branch.
        when (kind) {
            0 -> {
                val icon = buttonIcon()
                val label = stringResource(2131952085)
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1f)
                // Clicking runs ShareIntentAction.COPY, whose kind is 1, so it calls
                // OfferwallLauncher.showOfferwall rather than the intent-handling branch.
                ButtonUi(
                    onClick = ShareIntentAction.COPY,
                    modifier = modifier,
                    icon = icon,
                    text = label
                )
            }
            1 -> StyledText("Stacktrace")
            2 -> {
                // The "Copy" icon is built once and cached.
                val icon: ImageVector = AlertManager.INSTANCE
                    ?: ImageVector.Builder(
                        name = "Copy",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    ).apply {
                        // The front sheet is a closed rounded square from (8,8) to (20,20) with
                        // corner radius 2. It starts just after the top-left corner and runs
                        // clockwise in screen coordinates. Fill is Color(0), which is fully
                        // transparent, so only the 2-unit round stroke shows.
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFF000000)),
                            strokeLineWidth = 2f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Round,
                            strokeLineMiter = 4f
                        ) {
                            moveTo(10f, 8f)
                            lineTo(18f, 8f)
                            arcTo(2f, 2f, 0f, false, true, 20f, 10f)
                            lineTo(20f, 18f)
                            arcTo(2f, 2f, 0f, false, true, 18f, 20f)
                            lineTo(10f, 20f)
                            arcTo(2f, 2f, 0f, false, true, 8f, 18f)
                            lineTo(8f, 10f)
                            arcTo(2f, 2f, 0f, false, true, 10f, 8f)
                            close()
                        }
                        // The back sheet is an open outline of a square from (4,4) to (16,16). It
                        // starts at (16,8) on the front square's top edge, goes up and around
                        // three rounded corners, and stops at (8,16) on the front square's left
                        // edge, so no line crosses the front sheet.
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFF000000)),
                            strokeLineWidth = 2f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Round,
                            strokeLineMiter = 4f
                        ) {
                            moveTo(16f, 8f)
                            verticalLineToRelative(-2f)
                            arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                            horizontalLineToRelative(-8f)
                            arcToRelative(2f, 2f, 0f, false, false, -2f, 2f)
                            verticalLineToRelative(8f)
                            arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
                            horizontalLineToRelative(2f)
                        }
                    }.build().also { AlertManager.INSTANCE = it }
                BrandIcons(icon)
            }
            else -> WrapperAdapter("")
        }
    }

    companion object {
        /**
         * The shared instance draws the kind-0 button block.
         */
        val INSTANCE: ComposableBlock = ComposableBlock(0)
    }
}
