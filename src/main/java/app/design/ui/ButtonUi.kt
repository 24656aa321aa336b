package app.design.ui

import app.route.navigate as navigateRoute
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.widgets.backIcon

/** The design system's composables and icons under the name the print and preview screens call them by. */
object ButtonUi {
    /**
     * The icon of the print dialog's closing action: the back arrow (it goes with the same label
     * as the top bars' back button).
     */
    @JvmStatic
    fun actionIcon(): ImageVector = backIcon()

    /** The printer setup's prompt icon, built on first use (IconPreviews) and kept here. */
    @JvmStatic
    var promptIcon: ImageVector? = null

    /** A line of label text in the current style. */
    @Composable
    fun TextLabel(text: String, modifier: Modifier = Modifier) {
        androidx.compose.material3.Text(text, modifier)
    }

    /** Opens request's route through handler (the typed navigate), options set by builder. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(handler: androidx.navigation.NavController, request: ButtonRequest, builder: (Any?) -> Unit) {
        handler.navigateRoute(request, builder as app.nav2.NavigationOptions.() -> Unit)
    }
}
