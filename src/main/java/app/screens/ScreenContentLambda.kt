/*
 * Renders one of a fixed set of small composable fragments, chosen by an integer index, so a
 * single class can serve as many parameterless composable lambdas. Each instance is a function
 * object usable wherever a @Composable () -> Unit is expected. Calling invoke switches on the
 * stored index and emits a row, text, icon, divider, spacer, surface or column. The companion
 * holds prebuilt instances as static fields for reuse. The index 6 branch builds a vector icon
 * once and stores it in CardUi.bluetoothConnectedIcon, so later compositions reuse that shared
 * value.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.DividerCompose
import app.design.ui.CardUi
import app.design.ui.ThemeProvider
import app.ui.compose3.BrandIcons
import app.util.CommonUtils
import com.velnedex.design.LocalCommonTheme

/**
 * The index is fixed at construction and only read in invoke; any value not matched by cases 0
 * through 15 falls through to the else branch.
 */
class ScreenContentLambda(private val index: Int) : @Composable () -> Unit {

    companion object {
        @JvmField val headerText = ScreenContentLambda(0)
        @JvmField val subtitleText = ScreenContentLambda(1)
        @JvmField val iconRow = ScreenContentLambda(2)
        @JvmField val emptyBlock = ScreenContentLambda(4)
        @JvmField val warningIcon = ScreenContentLambda(5)
        @JvmField val bluetoothConnectedIcon = ScreenContentLambda(6)
        @JvmField val errorText = ScreenContentLambda(7)
        @JvmField val statusIcon = ScreenContentLambda(8)
        @JvmField val iconTextRow = ScreenContentLambda(9)
        @JvmField val dividerLine = ScreenContentLambda(13)
        @JvmField val spacedRow = ScreenContentLambda(14)
        /**
         * Index 16 matches no case, so themedText renders the else branch: a padded row with a
         * 24dp icon and a text.
         */
        @JvmField val themedText = ScreenContentLambda(16)
    }

    @Composable
    override fun invoke() {
        // Every branch returns right after emitting its content, so exactly one fragment is
        // produced per call.
        when (index) {
            0 -> {
                // Bottom padding of 4dp plus vertical centering keeps the icon and the body text
                // on one line with a 12dp gap between them.
                Row(modifier = Modifier.padding(bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    BrandIcons.Icon(imageVector = CommonUtils.buildSunMoonIcon())
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(text = stringResource(id = 2131952114), style = ThemeProvider.typography().body)
                }
                return
            }

            1 -> {
                Text(text = stringResource(id = 2131952120), style = ThemeProvider.typography().body)
                return
            }

            2 -> {
                BrandIcons.Icon(imageVector = DividerCompose.buildBluetoothIcon())
                return
            }

            3 -> {
                BrandIcons.LocaleSettingsScreen(LocaleContentLambda.content)
                return
            }

            // This case emits nothing, so emptyBlock composes to an empty fragment.
            4 -> return

            5 -> {
                Text(text = stringResource(id = 2131952119), style = ThemeProvider.typography().body)
                return
            }

            6 -> {
                // Built once and cached for later use
                var icon = CardUi.bluetoothConnectedIcon
                // When the shared field already holds an icon, the whole build is skipped and only
                // the Icon call below runs.
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "BluetoothConnected",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f
                    )
                    // The capacity of 32 only presizes the list; the path adds six nodes.
                    val runePath = ArrayList<PathNode>(32)
                    // Traced from (7,8), the relative steps reach (17,16), (12,20), (12,4), (17,8)
                    // and (7,16), drawing the zigzag rune inside the 24 by 24 viewport.
                    runePath.add(PathNode.MoveTo(7.0f, 8.0f))
                    runePath.add(PathNode.RelativeLineTo(10.0f, 8.0f))
                    runePath.add(PathNode.RelativeLineTo(-5.0f, 4.0f))
                    runePath.add(PathNode.RelativeLineTo(0.0f, -16.0f))
                    runePath.add(PathNode.RelativeLineTo(5.0f, 4.0f))
                    runePath.add(PathNode.RelativeLineTo(-10.0f, 8.0f))
                    // Color(0) is fully transparent ARGB, so nothing is filled and only the opaque
                    // black 2-unit stroke with round caps and joins is drawn.
                    builder.addPath(
                        pathData = runePath,
                        fill = SolidColor(Color(0)),
                        stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 2.0f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4.0f
                    )
                    // A one-unit segment from x 4 to 5 at y 12, which the round caps and 2-unit
                    // width turn into a dot left of the rune.
                    val leftDot = ArrayList<PathNode>(32)
                    leftDot.add(PathNode.MoveTo(4.0f, 12.0f))
                    leftDot.add(PathNode.LineTo(5.0f, 12.0f))
                    builder.addPath(
                        pathData = leftDot,
                        fill = SolidColor(Color(0)),
                        stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 2.0f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4.0f
                    )
                    // Mirrors the left dot on the right side, from x 18 to 19 at y 12.
                    val rightDot = ArrayList<PathNode>(32)
                    rightDot.add(PathNode.MoveTo(18.0f, 12.0f))
                    rightDot.add(PathNode.LineTo(19.0f, 12.0f))
                    builder.addPath(
                        pathData = rightDot,
                        fill = SolidColor(Color(0)),
                        stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 2.0f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4.0f
                    )
                    // The built icon is stored before drawing, so the next composition that
                    // reaches this branch finds the field set.
                    icon = builder.build()
                    CardUi.bluetoothConnectedIcon = icon
                }
                BrandIcons.Icon(imageVector = icon)
                return
            }

            7 -> {
                Text(text = stringResource(id = 2131951740), style = ThemeProvider.typography().body)
                return
            }

            8 -> {
                BrandIcons.Icon(imageVector = BrandIcons.getCropIcon())
                return
            }

            9 -> {
                BrandIcons.Icon(imageVector = CommonUtils.buildTrashIcon())
                return
            }

            10 -> {
                Spacer(modifier = Modifier.height(2.dp))
                return
            }

            11 -> return

            12 -> {
                Text(text = stringResource(id = 2131952114))
                return
            }

            13 -> {
                DividerCompose.Divider()
                return
            }

            14 -> {
                // Children of SettingsContent are stacked with 24dp between them, centered
                // horizontally, inside 8dp of padding.
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DividerCompose.SettingsContent()
                }
                return
            }

            15 -> {
                // The surface color is read from the current LocalCommonTheme at composition time,
                // so it follows whichever theme is provided above.
                CardUi.Surface(color = LocalCommonTheme.current.backgroundColor(), content = SurfaceContentLambda.content)
                return
            }

            else -> {
                // The 4dp padding surrounds the row, and spacedBy puts 8dp between the icon and
                // the text.
                Row(
                    modifier = Modifier.padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BrandIcons.Icon(imageVector = DividerCompose.buildBluetoothIcon(), modifier = Modifier.size(24.dp))
                    Text(text = stringResource(id = 2131952120))
                }
                return
            }
        }
    }
}
