package navactions

import androidx.navigation.NavController

/**
 * A top bar's back arrow: kind 2 navigates up from the current destination, kind 16 pops it off
 * the back stack.
 */
class NavigateLambda(private val navController: NavController, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> navController.navigateUp()
            else -> navController.popBackStack()
        }
    }
}
