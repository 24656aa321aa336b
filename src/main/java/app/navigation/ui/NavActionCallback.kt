/*
 * Turns a target and a kind into a no-argument callback; the kind picks both the action and the
 * type the target is cast to.
 */
package app.navigation.ui

import androidx.navigation.NavController
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.channels.SendChannel

internal class NavActionCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (target as CaptureController).captureAsync()
            // These kinds are checked before the 0..20 range, so they pop the back stack instead
            // of navigating up.
            14, 19 -> (target as NavController).popBackStack()
            in 0..20 -> (target as NavController).navigateUp()
            else -> (target as SendChannel<*>).close(null)
        }
    }
}
