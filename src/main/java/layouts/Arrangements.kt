package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Compose's Arrangement values and spacedBy under the names the code calls. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(spacing.dp, alignment) for a row. */
    @JvmStatic
    fun spacedByHorizontal(spacing: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(spacing.dp, alignment)

    /** Arrangement.spacedBy(spacing.dp, alignment) for a column. */
    @JvmStatic
    fun spacedByVertical(spacing: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(spacing.dp, alignment)
}
