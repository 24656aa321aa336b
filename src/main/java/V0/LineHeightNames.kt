@file:Suppress("ClassName", "FunctionName")

package V0

import androidx.compose.ui.text.style.LineHeightStyle

/** Line alignments within the line height, as lowered code reads them. */
object f_2 {
    /** Centred. */
    val a: LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center
}

/**
 * LineHeightStyle as lowered code makes it, trim by its number (0 none, 1 first line top, 16 last
 * line bottom, 17 both).
 */
fun g_2(alignment: LineHeightStyle.Alignment, trim: Int): LineHeightStyle = LineHeightStyle(
    alignment,
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    }
)
