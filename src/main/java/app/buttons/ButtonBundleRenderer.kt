/*
 * Draws one badge-scoped caption from an icon, a label and an enabled flag, with kind choosing
 * which composable draws it.
 */
package app.buttons

import androidx.compose.runtime.Composable
import app.deviceinfo.InfoSectionContent
import app.theme2.localContentColor
import app.ui.compose.BadgeScope
import bindings.LocalBindings
import app.ui.compose3.BrandIcons
import contentkit.ContentHelpers
import graphics.Color2
import icons.IconRef

internal class ButtonBundleRenderer(
    val kind: Int,
    val icon: IconRef,
    val label: String,
    val enabled: Boolean,
) {

    @Composable
    fun Render(scope: BadgeScope) {
        // Kind 1 draws the info-section content with Color2.standard provided for
        // localContentColor. Every other kind, such as 0 or -1, goes to BrandIcons.Caption without
        // that provision.
        when (this.kind) {
            1 -> ContentHelpers.provideValue(LocalBindings.provide(Color2.standard, localContentColor)) {
                InfoSectionContent(scope, this.icon, this.label, this.enabled)
            }
            else -> BrandIcons.Caption(scope, this.icon, this.label, this.enabled)
        }
    }
}
