/*
 * Caches the paged materials flow in the view model scope and turns it into a StateFlow; this
 * stateIn suspends until the first value, so pages updates only afterwards.
 */
package app.editor

import androidx.paging.cachedIn
import app.notes.ui.pagedMaterials
import kotlinx.coroutines.flow.stateIn

internal class LoadStateCoroutine(
  private val viewModel: SlipViewModel,
) {
  suspend fun run() {
    val pager = viewModel.materialRepository.pagedMaterials(1)
      val cachedFlow = pager.flow.cachedIn(viewModel.scope())
      val flow = cachedFlow.stateIn(viewModel.scope())
      viewModel.update(viewModel.current<EditorUiState>().copy(pages = flow))
    }
}
