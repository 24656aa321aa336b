package app.preview

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The radio button's circles: its radius (a 20 dp button, as Material's), and the outer edge of
 * the 4 dp ring drawn around it while it is selected.
 */
object RadioButtonSizes {
    val radioSpacing: Dp = 10.dp

    val outerRadius: Dp = 14.dp
}
