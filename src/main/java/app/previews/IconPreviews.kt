/*
 * Maps an integer variant to one piece of Compose content: a string-resource text label, a
 * composable defined elsewhere, or one of five vector icons drawn from path nodes on a 24 by 24
 * viewport. The companion object holds named shared instances, and a caller renders one by calling
 * its composable invoke, which switches on variant alone. Each icon branch first reads a nullable
 * static field owned by another object. Only when that field is null does it assemble the paths,
 * call build and write the result back. Later compositions in any instance then reuse that same
 * vector.
 */
package app.previews

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import work.scheduling.InteractionState
import app.compose.internal.ComposeHelpers
import app.design.ui.ButtonUi
import app.frame.CardUi
import app.ui.common2.MessageLabel
import app.preview3.ResponsiveContainer
import app.ui.compose3.BrandIcons
import io.ktor.utils.io.I_2
import paint.SolidFill
import paths.PathHelpers
import vector.MoveNode
import vector.RelativeArcNode
import vector.RelativeHorizontalNode
import vector.RelativeLineNode
import vector.RelativeMoveNode
import vector.VectorBuilder

/**
 * Composable content picked by [variant]: a text label, another composable, or a vector icon
 * that is built once and then cached.
 */
class IconPreviews(val variant: Int) {
    /**
     * Ready-made instances, one per named preview. Because invoke reads nothing but variant, two
     * instances with the same number render identically, so these can be shared freely. The
     * numbers 0 to 15 all appear here except 7, which only a directly constructed instance
     * reaches.
     */
    companion object {
        val warningPreview = IconPreviews(11)
        val placeholder = IconPreviews(0)
        val currentIconPreview = IconPreviews(14)
        val captionPreview = IconPreviews(2)
        val subtitlePreview = IconPreviews(3)
        val hintPreview = IconPreviews(5)
        val detailPreview = IconPreviews(6)
        val notePreview = IconPreviews(9)
        val tipPreview = IconPreviews(13)
        /**
         * 15 matches no explicit branch, so this instance renders through the else arm, which
         * shows the supported-title label.
         */
        val fallbackPreview = IconPreviews(15)
        val lineDottedIcon = IconPreviews(1)
        val gridDotsIcon = IconPreviews(4)
        val atIcon = IconPreviews(8)
        val promptIcon = IconPreviews(10)
        val linkIcon = IconPreviews(12)
    }

    /**
     * Recomposition re-runs this whole switch. After the first pass, the vector branches stay
     * cheap because they return the cached field instead of rebuilding the paths.
     */
    @Composable
    fun invoke() {
        // Any variant outside 0 to 14, including negative numbers, falls through to the else label
        // rather than failing.
        when (variant) {
            0 -> {
                ResponsiveContainer()
            }

            // Five dots along the horizontal middle, y = 12, at x = 4, 8, 12, 16 and 20. They sit
            // 4 units apart and 4 units from each edge of the 24-wide viewport.
            1 -> {
                // Every path: transparent fill, opaque black stroke of width 2
                val icon = InteractionState.lineDottedIcon ?: VectorBuilder(
                    name = "LineDotted",
                    defaultWidth = 24.0f,
                    defaultHeight = 24.0f,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    // The default size equals the viewport, so at default size one path unit maps
                    // to one size unit. Each of the five addPath calls adds a separate dot path,
                    // and they differ only in the starting x.
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(4.0f, 12.0f))
                            // The path is only a 0.01-unit horizontal run from the start point, so
                            // the visible mark comes from the width-2 stroke drawn around it, not
                            // from the segment's length.
                            add(RelativeHorizontalNode(0.01f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(8.0f, 12.0f))
                            add(RelativeHorizontalNode(0.01f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(12.0f, 12.0f))
                            add(RelativeHorizontalNode(0.01f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(16.0f, 12.0f))
                            add(RelativeHorizontalNode(0.01f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(20.0f, 12.0f))
                            add(RelativeHorizontalNode(0.01f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                }.build().also { InteractionState.lineDottedIcon = it }
                // icon is either the cached vector or the one just built and stored, so every
                // later call draws this same object.
                BrandIcons.ImageVector(imageVector = icon)
            }

            2 -> {
                // The text branches (2, 3, 5, 6, 9, 11, 13 and the else arm) differ only in the
                // string resource they resolve, and they resolve it again on each composition.
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.settings_caption))
            }

            3 -> {
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.settings_subtitle))
            }

            4 -> {
                // A 3 by 3 grid of ring dots with centres at 5, 12 and 19 on each axis, 7 units
                // apart. Its cache field is I_2.m.
                val gridDots = I_2.m ?: VectorBuilder(
                    name = "GridDots",
                    defaultWidth = 24.0f,
                    defaultHeight = 24.0f,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(5.0f, 5.0f))
                            // Each ring is a full circle of radius 1 drawn as two half arcs. For
                            // the centre (5,5), the pen moves to (4,5), arcs +2 to (6,5), then
                            // arcs −2 back to (4,5). A single arc whose end equals its start would
                            // draw nothing under the usual SVG arc rule, hence the split.
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(12.0f, 5.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(19.0f, 5.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(5.0f, 12.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(12.0f, 12.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(19.0f, 12.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(5.0f, 19.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(12.0f, 19.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(19.0f, 19.0f))
                            add(RelativeMoveNode(-1.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                            add(RelativeArcNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                }.build().also { I_2.m = it }
                BrandIcons.ImageVector(imageVector = gridDots)
            }

            5 -> {
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.printer_setup_hint))
            }

            6 -> {
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.printer_setup_detail))
            }

            7 -> {
                MessageLabel()
            }

            8 -> {
                val at = InteractionState.atIcon ?: VectorBuilder(
                    name = "At",
                    defaultWidth = 24.0f,
                    defaultHeight = 24.0f,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            // A ring of radius 4 around the centre (12,12), split into two half
                            // arcs from (8,12) to (16,12) and back, the same way as the grid dots.
                            add(MoveNode(12.0f, 12.0f))
                            add(RelativeMoveNode(-4.0f, 0.0f))
                            add(RelativeArcNode(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f))
                            add(RelativeArcNode(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    // The second path starts at the ring's right edge, so the two strokes meet at
                    // (16,12).
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(16.0f, 12.0f))
                            // Traced: the pen goes from (16,12) right 1.5 to (17.5,12), takes a
                            // small arc of radius 2.5 to (22.5,12), moves left 1.5 to (21,12),
                            // then takes a large arc of radius 9 to (15.5,20.28). Both (21,12) and
                            // (15.5,20.28) lie about 9 from (12,12), since 3.5² + 8.28² ≈ 81. The
                            // last stroke therefore follows a circle of radius 9 around the same
                            // centre as the ring.
                            add(RelativeHorizontalNode(1.5f))
                            add(RelativeArcNode(2.5f, 2.5f, 0.0f, false, false, 5.0f, 0.0f))
                            add(RelativeHorizontalNode(-1.5f))
                            add(RelativeArcNode(9.0f, 9.0f, 0.0f, true, false, -5.5f, 8.28f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                }.build().also { InteractionState.atIcon = it }
                BrandIcons.ImageVector(imageVector = at)
            }

            9 -> {
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.printer_setup_note))
            }

            10 -> {
                // Prompt glyph: an open chevron plus a horizontal stroke beneath it, cached in
                // ButtonUi.promptIcon.
                val prompt = ButtonUi.promptIcon ?: VectorBuilder(
                    name = "Prompt",
                    defaultWidth = 24.0f,
                    defaultHeight = 24.0f,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(5.0f, 7.0f))
                            // Relative lines take the chevron from (5,7) to its tip at (10,12) and
                            // on to (5,17). No closing node is added, so only the two sides are
                            // stroked.
                            add(RelativeLineNode(5.0f, 5.0f))
                            add(RelativeLineNode(-5.0f, 5.0f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            // PathHelpers.addSegment is given this node list along with the points
                            // (13,17) and (19,17). Those points share their y with the chevron's
                            // lower end.
                            PathHelpers.addSegment(13.0f, 17.0f, this, 19.0f, 17.0f)
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                }.build().also { ButtonUi.promptIcon = it }
                BrandIcons.ImageVector(imageVector = prompt)
            }

            11 -> {
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.printer_setup_reliability))
            }

            12 -> {
                // Two interlocking chain-link strokes, cached in CardUi.linkIcon.
                val link = CardUi.linkIcon ?: VectorBuilder(
                    name = "Link",
                    defaultWidth = 24.0f,
                    defaultHeight = 24.0f,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            add(MoveNode(10.0f, 14.0f))
                            // Traced: the pen starts at (10,14), arcs to (15,14), runs a line to
                            // (19,10), arcs to (14,5), and ends at (13.5,5.5) with a short
                            // half-unit step. This leaves the link open rather than closing the
                            // loop.
                            add(RelativeArcNode(3.5f, 3.5f, 0.0f, false, false, 5.0f, 0.0f))
                            add(RelativeLineNode(4.0f, -4.0f))
                            add(RelativeArcNode(3.5f, 3.5f, 0.0f, false, false, -5.0f, -5.0f))
                            add(RelativeLineNode(-0.5f, 0.5f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                    VectorBuilder.addPath(
                        this,
                        ArrayList<Any>(32).apply {
                            // This path is the first one turned 180 degrees about (12,12): each
                            // point (x,y) maps to (24−x, 24−y). For example, the start (10,14)
                            // becomes (14,10) and the end (13.5,5.5) becomes (10.5,18.5). Editing
                            // one half without the other breaks the symmetry.
                            add(MoveNode(14.0f, 10.0f))
                            add(RelativeArcNode(3.5f, 3.5f, 0.0f, false, false, -5.0f, 0.0f))
                            add(RelativeLineNode(-4.0f, 4.0f))
                            add(RelativeArcNode(3.5f, 3.5f, 0.0f, false, false, 5.0f, 5.0f))
                            add(RelativeLineNode(0.5f, -0.5f))
                        },
                        SolidFill(Color(0)),
                        SolidFill(Color(4278190080L)),
                        2.0f,
                        1,
                        1,
                        4.0f
                    )
                }.build().also { CardUi.linkIcon = it }
                BrandIcons.ImageVector(imageVector = link)
            }

            13 -> {
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.printer_setup_tip))
            }

            14 -> {
                // Variant 14 builds nothing here. CardUi.icon() supplies the vector, and any
                // caching is left to that call.
                BrandIcons.ImageVector(imageVector = CardUi.icon())
            }

            else -> {
                // Reached by 15 (fallbackPreview) and by every other unmatched number.
                ButtonUi.TextLabel(text = ComposeHelpers.stringResource(id = R.string.printer_setup_supported_title))
            }
        }
    }
}
