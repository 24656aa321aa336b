package app.locale

import androidx.lifecycle.viewModelScope
import app.coroutine.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The view model's coroutine scope (viewModelScope), under the name the meme loaders call. */
fun MemeLibraryViewModel.coroutineScope(): CoroutineScope = viewModelScope

/** kotlinx.coroutines' stateIn(scope): waits for the flow's first value and shares it in scope as a state flow. */
suspend fun <T> ComposeHelpers.stateIn(flow: Flow<T>, scope: CoroutineScope): StateFlow<T> = flow.stateIn(scope)

/** The category controller's select and unselect, under the names the screen's function references call. */
fun MemeLibraryCategoryController.doOnSelectCategory(id: Long) = selectCategory(id)
fun MemeLibraryCategoryController.doOnUnselectCategory(id: Long) = unselectCategory(id)

/** The controller's view model, under the name the category click reads it by. */
val MemeLibraryCategoryController.viewModel: MemeLibraryViewModel get() = executor

/** The chosen categories, under the name the category click reads them by. */
@Suppress("UNCHECKED_CAST")
val MemeLibraryState.selectedCategories: List<app.material.entity.MemeCategory>
    get() = selectedMemeCategories as List<app.material.entity.MemeCategory>
