/*
 * Picks one preview composable by an integer kind; the companion presets cover kinds 0, 1 and 3.
 */
package app.ui5

import androidx.compose.runtime.Composable
import app.coroutine.ComposeHelpers
import app.ui.font.ButtonUi

class PreviewContent(private val kind: Int) {

    @Composable
    public fun Content() {
        // Kinds 0 and 2 both show the placeholder, 1 draws nothing, and any other value, negative
        // included, shows the panel.
        when (kind) {
            0 -> ComposeHelpers.Placeholder()
            1 -> {}
            2 -> ComposeHelpers.Placeholder()
            3 -> ButtonUi.Label("Hello")
            else -> ButtonUi.Panel(state = ButtonUi.rememberPanelState(), content = PreviewSlots.PanelContent)
        }
    }

    companion object {
        val GREETING = PreviewContent(0)
        val BLANK = PreviewContent(1)
        val LABELED = PreviewContent(3)
    }
}
