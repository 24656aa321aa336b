package app.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bluetooth.model.BluetoothDeviceModel

/**
 * The printer setup's panel ([PaddedContent] shows it; declared nowhere in the tree, so in its
 * plainest form): the printer's address, its width in dots as a field (a whole number above 0 goes
 * to [onAction]) and, for a page that has one, its height ([height] 0 is a continuous roll).
 */
@Composable
fun ConnectedPrinterPanel(
    printer: BluetoothDeviceModel,
    printerName: String,
    printerMac: String,
    onAction: (Int) -> Unit,
    width: Int,
    height: Int,
) {
    var text by remember(printer, width) { mutableStateOf(width.toString()) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(printerMac)
        OutlinedTextField(
            value = text,
            onValueChange = { typed ->
                text = typed
                typed.toIntOrNull()?.takeIf { it > 0 }?.let(onAction)
            },
            label = { Text("Width in dots") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        if (height > 0) Text("Height: $height")
    }
}
