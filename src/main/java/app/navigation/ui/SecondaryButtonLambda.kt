/*
 * Supplies button content lambdas that run inside a RowScope, where the kind chooses between an
 * icon with a caption and a double left chevron with a different caption. The chevron is a 24 by
 * 24 vector made of two open stroked paths, assembled with ImageVector.Builder and held in
 * cachedChevronsLeft so later compositions skip the path work. The composer and changed arguments
 * are not read.
 */
package app.navigation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.design.Caption
import app.ui.design.IconCaption
import app.ui.icons.cachedChevronsLeft

internal class SecondaryButtonLambda(private val kind: Int) : Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // Only kind 0 shows the icon and caption; every other kind draws the chevron.
        when (kind) {
            0 -> buttonScope.IconCaption(
                painterResource(2131231317),
                stringResource(2131952104),
            )
            else -> {
                // The vector is built on first use and kept for later calls
                var chevronsLeft = cachedChevronsLeft
                // The slot is written only after a full build, so a half-built vector is never
                // stored.
                if (chevronsLeft == null) {
                    // A 24 dp default size over a 24-unit viewport maps one path unit to one dp.
                    val builder = ImageVector.Builder(
                        name = "ChevronsLeft",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                    )
                    val firstChevron = ArrayList<PathNode>(32)
                    // From (11,7), the relative lines reach (6,12) and then (11,17), an open angle
                    // whose tip points left.
                    firstChevron.add(PathNode.MoveTo(11f, 7f))
                    firstChevron.add(PathNode.RelativeLineTo(-5f, 5f))
                    firstChevron.add(PathNode.RelativeLineTo(5f, 5f))
                    // A transparent fill with a 2-unit black round stroke draws the open path as a
                    // line; with round joins, the miter limit of 4 has no effect.
                    builder.addPath(
                        pathData = firstChevron,
                        fill = SolidColor(Color(0)),
                        stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 2f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f,
                    )
                    val secondChevron = ArrayList<PathNode>(32)
                    // This is the same shape shifted 6 units right: (17,7) to (12,12) to (17,17),
                    // which gives the second chevron.
                    secondChevron.add(PathNode.MoveTo(17f, 7f))
                    secondChevron.add(PathNode.RelativeLineTo(-5f, 5f))
                    secondChevron.add(PathNode.RelativeLineTo(5f, 5f))
                    builder.addPath(
                        pathData = secondChevron,
                        fill = SolidColor(Color(0)),
                        stroke = SolidColor(Color(0xFF000000)),
                        strokeLineWidth = 2f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f,
                    )
                    chevronsLeft = builder.build()
                    cachedChevronsLeft = chevronsLeft
                }
                // This branch uses a different caption string than kind 0 and passes the vector
                // instead of a painter.
                buttonScope.Caption(
                    chevronsLeft,
                    stringResource(2131951672),
                )
            }
        }
    }

    companion object {
        @JvmField val secondary = SecondaryButtonLambda(0)
        @JvmField val chevronsLeft = SecondaryButtonLambda(1)
    }
}
