/*
 * Builds an option object with two flags off, PNG and 100, runs the block made by Fb.r_2 from the
 * photo editor's delegate and those options on the main dispatcher, and passes a non-null bitmap
 * to onSaved; without an editor nothing is called.
 */
package app.editor

import Fb.a
import Fb.b
import Fb.c
import Fb.d
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveBitmapCoroutine(
  private val viewModel: SlipViewModel,
  private val onSaved: Function1<Bitmap, Unit>,
) {
  suspend fun run() {
    val opts = Fb.y_2().apply {
      b = false
      a = false
      c = Bitmap.CompressFormat.PNG
      d = 100
    }
      val bmp = viewModel.current<EditorUiState>().photoEditor?.let {
        withContext(Dispatchers.Main, Fb.r_2(it.delegate, opts, null))
      }
      if (bmp != null) onSaved.invoke(bmp)
    }
}
