package app.actions

import androidx.navigation.NavController

/** What a sign-in that succeeded does: leaves the sign-in screen for the one before it. */
class SuccessAction(private val navController: NavController) : () -> Any? {
    override fun invoke(): Any? = navController.popBackStack()
}
