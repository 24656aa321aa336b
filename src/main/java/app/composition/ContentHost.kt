/*
 * Stores nineteen rendering options for a loaded composition and passes them in declaration order
 * to AlertClickHandler.render when Content is composed.
 */
package app.composition

import androidx.compose.runtime.Composable
import app.functional.TextModifier
import app.functional.UiModifier
import display.AlertClickHandler
import media.LoadedComposition
import style.ContentStyle

class ContentHost(
    val composition: LoadedComposition,
    val state: UiModifier,
    val enabled: Boolean,
    val visible: Boolean,
    val weight: Float,
    val maxLines: Int,
    val wrap: Boolean,
    val clip: Boolean,
    val shadow: Boolean,
    val variant: Int,
    val selected: Boolean,
    val active: Boolean,
    val modifier: TextModifier,
    val style: ContentStyle,
    val focusable: Boolean,
    val checked: Boolean,
    val extras: Map<Any?, Any?>,
    val dismissOnClick: Boolean,
    val option: Int,
) {

    @Composable
    fun Content() {
        // The arguments are positional, and several neighbours share a type (enabled and visible;
        // wrap, clip and shadow; selected and active; focusable and checked). If fields or
        // parameters are reordered, the code still compiles, but those values quietly swap
        // meanings.
        AlertClickHandler.render(
            this.composition,
            this.state,
            this.enabled,
            this.visible,
            this.weight,
            this.maxLines,
            this.wrap,
            this.clip,
            this.shadow,
            this.variant,
            this.selected,
            this.active,
            this.modifier,
            this.style,
            this.focusable,
            this.checked,
            this.extras,
            this.dismissOnClick,
            this.option,
        )
    }
}
