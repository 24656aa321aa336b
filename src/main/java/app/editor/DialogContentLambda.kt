/*
 * Renders a confirmation dialog in two passes. The outer call, with any kind other than 0, builds
 * Design_Dialog with the shared EditorDialogSlots title and text. It passes a recursive kind-0
 * call as the dialog's content, which draws the dismiss and confirm buttons. Every close path
 * passes false to onClose.
 */
package app.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ConfirmButton
import app.ui.Design_Dialog
import app.ui.DismissButton

// kind 0 draws the dialog's button row, any other kind the dialog itself.
@Composable
internal fun DialogContentLambda(
    kind: Int,
    onClose: (Boolean) -> Unit,
    navigator: SlipActions
) {
    when (kind) {
        0 -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                DismissButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onClose(false) }
                )
                // Confirm closes the dialog, then switches to tool 0, which gets no panel in
                // PaddedScreenLambda and no sheet in loadScreenState, and only then calls
                // onClickConfirmClear.
                ConfirmButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onClose(false)
                        navigator.changeCurrentTool(0)
                        navigator.onClickConfirmClear() // the prompt asks to clear: the slip is cleared
                    }
                )
            }
        }

        else -> {
            Design_Dialog(
                onDismissRequest = { onClose(false) },
                title = EditorDialogSlots.title,
                text = EditorDialogSlots.text,
                content = { DialogContentLambda(0, onClose, navigator) }
            )
        }
    }
}
