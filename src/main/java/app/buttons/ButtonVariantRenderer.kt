/*
 * Sends one stored set of button arguments to one of seventeen button composables, chosen by an
 * integer kind. Every branch gets the same four values, content, scrollState, colors and onClick,
 * without changes, so kind alone decides which composable draws the button.
 */
package app.buttons

import androidx.compose.runtime.Composable
import app.bluetooth.scan.Shape2
import app.functional.UiModifier
import app.preview.ButtonVariants
import app.ui.compose.BadgeScope
import components.AppContext
import widgets.ButtonUi

internal class ButtonVariantRenderer(
    val kind: Int,
    val content: () -> Unit,
    val scrollState: UiModifier,
    val colors: Shape2,
    val onClick: @Composable BadgeScope.() -> Unit,
) {

    @Composable
    fun Render() {
        // Kinds 0 to 6 go to ButtonUi styles, 7 to 13 to ButtonVariants, and 14 and 15 to the
        // AppContext chip and badge buttons. Any kind above 15 or below 0, for example 16 or -3,
        // falls to the fab button.
        when (this.kind) {
            // Every branch passes its arguments in the same positional order, with the plain
            // lambda first and the BadgeScope composable lambda last, so a new kind needs one more
            // branch that keeps this order.
            0 -> ButtonUi.SmallButton(this.content, this.scrollState, this.colors, this.onClick)
            1 -> ButtonUi.MediumButton(this.content, this.scrollState, this.colors, this.onClick)
            2 -> ButtonUi.LargeButton(this.content, this.scrollState, this.colors, this.onClick)
            3 -> ButtonUi.OutlinedButton(this.content, this.scrollState, this.colors, this.onClick)
            4 -> ButtonUi.FilledButton(this.content, this.scrollState, this.colors, this.onClick)
            5 -> ButtonUi.TextButton(this.content, this.scrollState, this.colors, this.onClick)
            6 -> ButtonUi.ToggleButton(this.content, this.scrollState, this.colors, this.onClick)
            7 -> ButtonVariants.PrimaryButton(this.content, this.scrollState, this.colors, this.onClick)
            8 -> ButtonVariants.SecondaryButton(this.content, this.scrollState, this.colors, this.onClick)
            9 -> ButtonVariants.TertiaryButton(this.content, this.scrollState, this.colors, this.onClick)
            10 -> ButtonVariants.DangerButton(this.content, this.scrollState, this.colors, this.onClick)
            11 -> ButtonVariants.GhostButton(this.content, this.scrollState, this.colors, this.onClick)
            12 -> ButtonVariants.LinkButton(this.content, this.scrollState, this.colors, this.onClick)
            13 -> ButtonVariants.IconButton(this.content, this.scrollState, this.colors, this.onClick)
            14 -> AppContext.chipButton(this.content, this.scrollState, this.colors, this.onClick)
            15 -> AppContext.badgeButton(this.content, this.scrollState, this.colors, this.onClick)
            else -> AppContext.fabButton(this.content, this.scrollState, this.colors, this.onClick)
        }
    }
}
