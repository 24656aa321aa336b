package units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** This many dp in pixels at density (Compose's Density.toPx). */
fun Int.toPx(density: androidx.compose.ui.unit.Density): Float = with(density) { dp.toPx() }

/** This dp value in pixels at density (Compose's Density.toPx). */
fun Dp.toPx(density: androidx.compose.ui.unit.Density): Float = with(density) { toPx() }
