/*
 * Holds the arguments for one ButtonUi button and passes them unchanged to the button style chosen
 * by kind.
 */
package app.buttons

import androidx.compose.runtime.Composable
import app.bluetooth.scan.Shape2
import app.functional.UiModifier
import icons.IconRef
import widgets.ButtonUi

class ButtonRenderer(
    val kind: Int,
    val onClick: () -> Unit,
    val scrollState: UiModifier,
    val colors: Shape2,
    val icon: IconRef,
    val label: String,
    val enabled: Boolean,
) {

    @Composable
    fun Render() {
        // Kind 0 gives an icon-only button and 1 an icon-with-label button. Any other value, for
        // example 2 or -1, falls through to the label-only button, so no kind value is rejected.
        when (this.kind) {
            0 -> ButtonUi.IconOnlyButton(this.onClick, this.scrollState, this.colors, this.icon, this.label, this.enabled)
            1 -> ButtonUi.IconLabelButton(this.onClick, this.scrollState, this.colors, this.icon, this.label, this.enabled)
            else -> ButtonUi.LabelOnlyButton(this.onClick, this.scrollState, this.colors, this.icon, this.label, this.enabled)
        }
    }
}
