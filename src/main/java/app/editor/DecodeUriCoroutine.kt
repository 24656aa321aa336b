/*
 * Decodes the URI through the repository, returns early on null, and sets the bitmap on the main
 * thread under the view model's exception handler.
 */
package app.editor

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DecodeUriCoroutine(
  private val viewModel: SlipViewModel,
  private val uri: Uri,
) {
  suspend fun run() {
    val bitmap = viewModel.repository.decodeBitmap(uri) ?: return
    withContext(Dispatchers.Main + viewModel.exceptionHandler) { viewModel.setBitmap(bitmap) }
    }
}
