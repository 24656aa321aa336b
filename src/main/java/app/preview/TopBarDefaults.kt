package app.preview

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The top app bar's measures (Material 3's top app bar layout). */
object TopBarDefaults {
    /** The least distance of the title from the bar's start: 16 dp less the bar's 4 dp padding. */
    val TitleInset: Dp = 12.dp
}

/** PlacementScope.place(placeable, x, y, zIndex) under the short name lowered code calls. */
fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
    placeable.place(x, y, zIndex)
}
