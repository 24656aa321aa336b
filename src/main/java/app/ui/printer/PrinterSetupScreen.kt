package app.ui.printer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bluetooth.model.BluetoothDeviceModel
import app.previews.PaddedContent

/**
 * The printer setup's content (the screen [app.previews.ContentWrapper] shows, declared nowhere in
 * the tree, so in its plainest form): a top bar with the printer's name whose back runs
 * [onNavigateUp], a bottom bar whose Add runs [onAdd], and between them the printer's panel
 * ([PaddedContent]) with its address, width in dots ([onWidthChange]) and height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrinterSetupScreen(
    onNavigateUp: () -> Unit,
    onAdd: () -> Unit,
    printer: BluetoothDeviceModel,
    printerName: String,
    printerMac: String,
    width: Int,
    height: Int,
    onWidthChange: (Int) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(printerName) },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        bottomBar = {
            Button(onClick = onAdd, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Add printer") }
        },
    ) { padding ->
        PaddedContent(printer, printerName, printerMac, onWidthChange, width, height)(padding)
    }
}
