/*
 * Supplies composable content lambdas for a navigation host, chosen by id. Ids 0 to 3 have shared
 * companion instances: a text from a string resource, a responsive container, an app bar and an
 * icon. Any other id renders the screen content with a fresh state and actions that discard their
 * input. The composer and changed arguments are not read.
 */
package app.navigation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.preview3.ResponsiveContainer
import app.ui.components.AppBar
import app.ui.components.ScreenContent
import app.ui.design.Icon
import app.ui.locals.LocalNavController

internal class NavHostLambda(private val id: Int) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Ids outside 0 to 3 reach the screen content branch; there, the Uri, List and Int actions
        // only cast their input, and the other two actions return Unit.
        when (id) {
            0 -> Text(stringResource(2131952054))
            1 -> ResponsiveContainer()
            2 -> {
                // The app bar's back action gets kind 0, so a click calls navigateUp on this
                // controller.
                val navController = LocalNavController.current
                AppBar(
                    title = NavHostSingletons.title,
                    onNavigationClick = NavActionCallback(navController, 0),
                    actions = NavHostSingletons.actions,
                )
            }
            3 -> Icon(painterResource(2131231317))
            else -> ScreenContent(
                ScreenState(),
                ScreenActions(
                    ArgumentLambda.noOpUri,
                    ArgumentLambda.noOpList,
                    ConstantLambda.emptyAction,
                    ArgumentLambda.noOpInt,
                    ConstantLambda.emptyCallback,
                ),
            )
        }
    }

    companion object {
        @JvmField val title = NavHostLambda(0)
        @JvmField val preview = NavHostLambda(1)
        @JvmField val navigation = NavHostLambda(2)
        @JvmField val icon = NavHostLambda(3)
    }
}
