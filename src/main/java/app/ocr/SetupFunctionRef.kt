/*
 * Adapts a stored Navigator to a two-argument callback: each call navigates to the given
 * destination and forwards the options block unchanged.
 */
package app.ocr

import app.compose.ComposeExtensions
import app.compose.Destination
import app.navigator.Navigator
import app.navigator.NavigatorOptions

class SetupFunctionRef(private val receiver: Navigator) : Function2<Destination, Function1<NavigatorOptions, Unit>, Unit> {

    override fun invoke(p0: Destination, p1: Function1<NavigatorOptions, Unit>) {
        ComposeExtensions.navigate(receiver, p0, p1)
    }
}
