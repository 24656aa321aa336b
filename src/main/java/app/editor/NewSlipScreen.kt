package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.locals.LocalNavController
import app.nav2.NavigationOptions
import app.navigation.Print
import app.print.PrintViewModel
import app.result.Done
import app.route.NavRoute
import app.route.navigate as navigateTo
import app.ui.AppSearchCard
import app.ui.icon.NavigateNoOp
import org.koin.compose.koinInject

/**
 * The slip editor's callbacks over [presenter], as the editor's dispatchers define them
 * ([ValueDispatcher], [ActionDispatcher], [RetryAction]); the canvas callback is [SlipCanvas].
 */
internal fun slipActions(presenter: SlipPresenter): SlipActions = SlipActions(
    ValueDispatcher(presenter, 3), SlipCanvas(presenter), ValueDispatcher(presenter, 8),
    ValueDispatcher(presenter, 9), ValueDispatcher(presenter, 10),
    ActionDispatcher(presenter, 5), ActionDispatcher(presenter, 6), ActionDispatcher(presenter, 7),
    RetryAction(presenter, 1), RetryAction(presenter, 4), ActionDispatcher(presenter, 0), RetryAction(presenter, 6),
    ValueDispatcher(presenter, 0), ActionDispatcher(presenter, 1), RetryAction(presenter, 3),
    ActionDispatcher(presenter, 2), RetryAction(presenter, 7), ValueDispatcher(presenter, 1), ValueDispatcher(presenter, 2),
    ActionDispatcher(presenter, 4), ValueDispatcher(presenter, 4), RetryAction(presenter, 6), ActionDispatcher(presenter, 3),
    ValueDispatcher(presenter, 5), ValueDispatcher(presenter, 6), RetryAction(presenter, 0),
)

/**
 * The new slip screen (the notes graph's start, NewSlip): the slip editor's content
 * ([AppSearchCard]) over [SlipViewModel], a Koin single that holds the slip (the photo editor's
 * view with its items), so the items come back when the editor opens again. The print callback
 * opens the print screen once the slip's picture is in its view model ([Done]). The frames' pages
 * load when the editor first opens ([LoadStateCoroutine]).
 */
@Composable
fun NewSlipScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<EditorRepository>()
    val printer = koinInject<PrintViewModel>()
    val presenter = remember(viewModel, printer) {
        SlipPresenter(viewModel, printer) { route: Any?, options: Any? ->
            @Suppress("UNCHECKED_CAST")
            navController.navigateTo(
                if (route === Done) Print.INSTANCE else route as NavRoute,
                options as? NavigationOptions.() -> Unit ?: NavigateNoOp,
            )
        }
    }
    val actions = remember(presenter) { slipActions(presenter) }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        if (viewModel.current<EditorUiState>().bitmaps.value === EditorUiState.initialState) LoadStateCoroutine(viewModel).run()
    }
    AppSearchCard(state as EditorUiState, actions)
}
