/*
 * Renders a ScreenLambda built from the badge scope and the constant 25, with Color2.standard
 * provided for localContentColor around it.
 */
package app.buttons

import androidx.compose.runtime.Composable
import app.theme2.localContentColor
import app.ui.compose.BadgeScope
import app.ui8.ScreenLambda
import bindings.LocalBindings
import contentkit.ContentHelpers
import graphics.Color2

object ButtonPrimitiveContent {
    @Composable
    operator fun invoke(scope: BadgeScope) {
        ContentHelpers.provideValue(
            LocalBindings.provide(Color2.standard, localContentColor),
            ScreenLambda(scope, 25),
        )
    }
}
