package app.design.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The design system's surface and icons under the name the screens call them by. */
object CardUi {
    /** The connected-printer icon, built on first use (ScreenContentLambda) and kept here. */
    @JvmStatic
    var bluetoothConnectedIcon: ImageVector? = null

    /** Material 3's Surface of color, its content in the colour that goes with it. */
    @Composable
    fun Surface(modifier: Modifier = Modifier, color: Color, content: @Composable () -> Unit) {
        androidx.compose.material3.Surface(modifier, color = color, content = content)
    }
}
