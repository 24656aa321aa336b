/*
 * Renders one of three small composable bodies, chosen by an integer variant fixed at
 * construction; the companion holds the shared instances.
 */
package app.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppSearchCard

internal class ClearConfirmLambda(private val variant: Int) {
  @Composable
  operator fun invoke() {
    // Variant 0 shows the prompt text with 8 dp vertical padding, 1 emits nothing, and any other
    // number falls through to the search card.
    when (variant) {
      0 -> { Text("Confirm clear ?", modifier = Modifier.padding(vertical = 8.dp)) }
      1 -> { }
      // Search card with an empty state and callbacks that do nothing
      else -> { AppSearchCard(state = EditorUiState(), actions = SlipActions(
          ValueCallback.ON_URI, ValueCallback.ON_LAYOUT, ValueCallback.ON_INDEX, ValueCallback.ON_QUERY,
          ValueCallback.ON_NAME, NoOpAction.BLANK, NoOpAction.STUB, NoOpAction.PASS, NoOpAction.NOOP,
          NoOpAction.OPEN_PAGE, NoOpAction.CLOSE_PAGE, NoOpAction.SAVE_PAGE, ValueCallback.ON_COLOR,
          NoOpAction.UNDO_STEP, NoOpAction.REDO_STEP, NoOpAction.IDLE, NoOpAction.EMPTY,
          ValueCallback.ON_TEMPLATE, ValueCallback.ON_TEXT, NoOpAction.NOTHING, ValueCallback.ON_INPUT,
          NoOpAction.SKIP, NoOpAction.IGNORE, ValueCallback.ON_COLOR_CHANGE, ValueCallback.ON_FLOAT,
          NoOpAction.NONE)) }
    }
  }
  /**
   * Only variants 0 and 1 have shared instances, so the search card appears only through a
   * directly constructed instance.
   */
  companion object {
    @JvmField
    val CONFIRM_CLEAR = ClearConfirmLambda(0)

    @JvmField
    val CLEAR_ONLY = ClearConfirmLambda(1)
  }
}
