package app.locale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.faces.FaceItemContent
import app.locals.LocalNavController
import app.nav2.AnchorState
import app.nav2.NavigationOptions
import app.print.PrintViewModel
import app.route.NavRoute
import app.route.navigate as navigateTo
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject

/** The meme library's navigate as its category controller takes it: the typed navigate, a route and its options. */
internal class MemeNavigate(private val navController: AnchorState) : MemeEventLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?, options: Any?): Any? {
        navController.navigateTo(route as NavRoute, options as NavigationOptions.() -> Unit)
        return Unit
    }
}

/** The meme library's callbacks over [controller], as the screen's function references make them. */
internal fun memeLibraryActions(controller: MemeLibraryCategoryController): MemeLibraryActions = MemeLibraryActions(
    ViewModelRefFunction(0, controller, MemeLibraryCategoryController::class.java, "doOnClick", "doOnClick()V", 0),
    ViewModelEventFunction(controller, 0),
    ViewModelEventFunction(controller, 1),
    ViewModelEventFunction(controller, 2),
    ViewModelEventFunction(controller, 3),
)

/**
 * The meme library (the MemeLibrary destination): the top bar with the categories card
 * ([MemeScreenLambda]), then the faces of the chosen categories (all of them when none is chosen)
 * in a grid, each cell [FaceItemContent]'s face (kind 2), paged from the view model's flow.
 * Choosing a face hands its picture to the print screen's view model and opens the print screen.
 */
@Composable
fun MemeLibraryScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<LocaleRepository>()
    val printViewModel = koinInject<PrintViewModel>()
    val controller = remember(viewModel, printViewModel, navController) {
        MemeLibraryCategoryController(viewModel, printViewModel, MemeNavigate(navController))
    }
    val actions = remember(controller) { memeLibraryActions(controller) }
    val current by viewModel.stateFlow.collectAsState()
    val state = current as MemeLibraryState
    var showCategories by rememberSaveable { mutableStateOf(true) }
    @Suppress("UNCHECKED_CAST")
    val faces = (state.paging as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        MemeScreenLambda(showCategories, { showCategories = it as Boolean }, state, actions, 1).invoke(currentComposer, 0)
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize()) {
            items(faces.itemCount) { index -> FaceItemContent(2, faces, actions).invoke(this, index, currentComposer, 0) }
        }
    }
}
