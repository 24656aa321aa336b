package app.ui.common2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bluetooth.model.BluetoothDeviceModel
import app.brivinor.ScanPrinterLauncher
import app.brivinor.ScanPrinterState
import com.velnedex.common.android.R

/**
 * The printer scan as a scrolling page over the launcher's scan state: the scan button (it asks
 * for what the scan needs, then scans), a bar while scanning, the printers found and then the
 * other devices; after a scan that found nothing, the no-printers message.
 */
@Composable
fun ScrollableSection(modifier: Modifier, state: ScanPrinterLauncher) {
    val scan = state.state.collectAsState().value as ScanPrinterState
    Column(
        modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(onClick = { state.requestScanPermissions() }, enabled = !scan.isScanning) {
            Text(stringResource(R.string.printer_scan))
        }
        if (scan.isScanning) LinearProgressIndicator()
        val devices = (scan.printerDevices + scan.otherDevices).map { it as BluetoothDeviceModel }
        devices.forEach { Text("${it.name} (${it.address})") }
        if (scan.hasScanned && !scan.isScanning && devices.isEmpty()) {
            Text(stringResource(R.string.printer_no_devices_title))
            Text(stringResource(R.string.printer_no_devices_description))
        }
    }
}
