package app.ui.buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button drawing [icon] (described by its name) that runs [onClick]. */
@Composable
fun ToolIconButton(onClick: Function0<*>, icon: ImageVector) {
    IconButton(onClick = { onClick.invoke() }) { Icon(icon, contentDescription = icon.name) }
}
