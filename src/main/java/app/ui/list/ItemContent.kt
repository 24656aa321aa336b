/*
 * Renders one of two navigation elements for the given NavHostController, picked by kind. Kind 0
 * gives a top bar whose title and actions come from PrintModesComposables, and any other value
 * gives a full-width NavigationButton. Each builds a fresh NavigationCallback on the controller
 * with a fixed number, 17 or 20, on every composition.
 */
package app.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigation.NavigationCallback
import app.ui.components.NavigationButton
import app.ui.components.ScreenTopBar

internal class ItemContent(private val navController: NavHostController, private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        if (this.kind == 0) {composeItemBody()}  else  {composeItemButton()}

    @Composable
    private fun composeItemBody() {
        ScreenTopBar(
            title = PrintModesComposables.title,
            onNavigate = NavigationCallback(navController, 17),
            actions = PrintModesComposables.actions
        )
    }

    @Composable
    private fun composeItemButton() {
        NavigationButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = NavigationCallback(navController, 20)
        )
    }
}
