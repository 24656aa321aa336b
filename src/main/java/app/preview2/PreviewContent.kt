/*
 * Composable previews chosen by kind: kind 0 shows text reading "Print text", and any other kind
 * shows a card whose callback uses the current navigator.
 */
package app.preview2

import androidx.compose.runtime.Composable
import app.nav2.ScreenNavigator
import app.navigation.ui.NavActionCallback
import app.ui.locals.Locals
import cards.CardUi
import widgets.ButtonUi

class PreviewContent(val kind: Int) {
    @Composable
    fun Preview() {
        when (this.kind) {
            0 -> ButtonUi.Text("Print text")
            else -> {
                // The cast fails if LocalNavigator does not hold a ScreenNavigator.
                val navigator = Locals.LocalNavigator.current as ScreenNavigator
                CardUi.Card(DispatchSelectors.selector, null, NavActionCallback(navigator, 8), null, null, 0.0f, null)
            }
        }
    }

    companion object {
        val printTextPreview = PreviewContent(0)
        val themedPreview = PreviewContent(1)
    }
}
