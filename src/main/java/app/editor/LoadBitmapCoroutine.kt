/*
 * Loads a bitmap on the IO dispatcher, gives it to the photo editor when both are non-null, and
 * selects tool 0 whether or not loading succeeded.
 */
package app.editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadBitmapCoroutine(
  private val viewModel: SlipViewModel,
  private val source: String,
) {
  suspend fun run() {
    val bmp = withContext(Dispatchers.IO) { viewModel.repository.loadBitmapFrom(source) }
      if (bmp != null) (viewModel.current<EditorUiState>().photoEditor)?.setBitmap(bmp)
      viewModel.selectTool(0)
    }
}
