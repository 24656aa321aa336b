/*
 * Lays out a full-width panel on the theme's surface colour with the title above a row of two
 * buttons, a text-styled Cancel and a filled OK, each calling its own handler.
 */
package app.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetController

/** A question ([title]) with Cancel ([onCancel]) and OK ([onConfirm]). */
@Composable
fun ConfirmationPanel(title: String, onConfirm: Function0<*>, onCancel: Function0<*>, sheetState: SheetController) {
    // The background comes before the padding, so the 16 dp inset is also painted in the surface
    // colour.
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
        Text(title)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both labels use the platform's own strings, and the handler's return value is
            // discarded.
            TextButton(onClick = { onCancel.invoke() }) { Text(stringResource(android.R.string.cancel)) }
            Button(onClick = { onConfirm.invoke() }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
