/*
 * Draws the connected printer's panel and holds one piece of local state: whether the disconnect
 * confirmation is open. The card and the print and scan buttons call their callbacks at once. The
 * disconnect button only opens the dialog, and onClickDisconnect runs solely from the dialog's
 * confirm button, after the flag is cleared.
 */
package app.ui.common2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bluetooth.model.BluetoothDeviceModel
import com.velnedex.common.android.R

/**
 * The connected printer's panel (as the lowered panel in ComposeHelpersKt lays it out): a card with
 * the printer's name and address (a tap runs [onClickPrinter]), a print button ([onClickClean]),
 * then disconnect and scan side by side. Disconnect asks first; confirming runs [onClickDisconnect].
 */
@Composable
fun ConnectedPrinterPanel(
    deviceModel: BluetoothDeviceModel,
    onClickClean: () -> Unit,
    onClickScan: Function0<*>,
    onClickDisconnect: Function0<*>,
    onClickPrinter: Function0<*>,
) {
    // remember keeps the flag across recompositions but not once the panel leaves composition, so
    // the dialog starts closed each time the panel is shown anew.
    var showDialog by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Card(onClick = { onClickPrinter.invoke() }, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(deviceModel.name)
                Text(deviceModel.address)
            }
        }
        // onClickClean fits the button's () -> Unit as it is; the Function0<*> callbacks elsewhere
        // are wrapped in lambdas because their result type is not Unit.
        Button(onClick = onClickClean, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.home_print)) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight(1f) on both buttons splits the row's width into equal halves after the 8 dp
            // gap.
            OutlinedButton(onClick = { showDialog = true }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.home_disconnect))
            }
            OutlinedButton(onClick = { onClickScan.invoke() }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.printer_scan))
            }
        }
    }
    // Dismissing by tapping outside or by back, and the cancel button, only reset the flag, so
    // none of them disconnects.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showDialog = false
                    onClickDisconnect.invoke()
                }) { Text(stringResource(R.string.home_disconnect)) }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) { Text(stringResource(R.string.home_exit_cancel)) }
            },
            title = { Text(stringResource(R.string.home_disconnect_title)) },
        )
    }
}
