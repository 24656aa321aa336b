package app.ui.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A list row's surface (Material 3's Surface): [color] behind [content], lifted by [elevation] dp
 * of tonal elevation.
 */
@Composable
fun ItemSurface(
    modifier: Modifier = Modifier,
    color: Color,
    elevation: Int,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier, color = color, tonalElevation = elevation.dp, content = content)
}
