/*
 * Waits 200 milliseconds, then empties the editor's text field by assigning a blank
 * TextFieldValue, which also resets the selection.
 */
package app.editor

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

internal class ResetStatusCoroutine(
  private val viewModel: SlipViewModel,
) {
  suspend fun run() {
    delay(200)
      viewModel.current<EditorUiState>().textState.value = TextFieldValue("")
    }
}
