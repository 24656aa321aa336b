@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivinor

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.ActivityResultLauncherStub
import app.activity.LauncherHolder
import app.bluetooth.model.BluetoothDeviceModel
import app.locals.LocalNavController
import app.navigation.PrinterSetupResult
import com.kiwi.navigationcompose.typed.ResultEffectImpl
import kotlinx.serialization.KSerializer
import com.velnedex.common.android.R
import parcelable.ResolutionCallback
import org.koin.compose.koinInject

/**
 * The printer scan as the screens hold it: the scan view model (Koin), the navigation controller,
 * and the launcher that asks the system to turn Bluetooth on (its result is only logged,
 * [ScanActionHandler.resultAction]).
 */
@Composable
fun rememberScanPrinterLauncher(): ScanPrinterLauncher {
    val navController = LocalNavController.current
    val viewModel = koinInject<SessionStore>()
    val holder = remember { LauncherHolder() }
    holder.launcher = ResolutionCallback.of(
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { ScanActionHandler.resultAction(it) }
    )
    return remember(viewModel, navController) { ScanPrinterLauncher(viewModel, navController, ActivityResultLauncherStub(holder)) }
}

/**
 * The scan screen's actions over [launcher] (the scan, print, the rationale's confirm, cancel, the
 * nameless-device switch; connect opens the printer setup, disconnect, a device its information),
 * and what the screen answers while it shows: the printer setup's result connects its device
 * ([ScanResultHandler] kind 0), Bluetooth turning on starts the scan (kind 1).
 */
@Composable
fun rememberScanPrinterActions(launcher: ScanPrinterLauncher): ScanPrinterActions {
    val navController = LocalNavController.current
    val route = remember(navController) { navController.currentBackStackEntry?.destination?.route.orEmpty() }
    @Suppress("UNCHECKED_CAST")
    ResultEffectImpl(navController, route, PrinterSetupResult.serializer() as KSerializer<PrinterSetupResult>) {
        ScanResultHandler(0, launcher).invoke(it)
    }
    val context = LocalContext.current
    DisposableEffect(launcher, context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                ScanResultHandler(1, launcher).invoke(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
            }
        }
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        onDispose { context.unregisterReceiver(receiver) }
    }
    return remember(launcher) {
        ScanPrinterActions(
            // The scan asks for the permissions first (at once when they are granted), then for
            // Bluetooth, then scans: what the rationale's confirm does too.
            ScanActionReference(3, launcher), ScanActionReference(2, launcher), ScanActionReference(3, launcher),
            ScanActionReference(4, launcher), ScanActionReference(5, launcher),
            DeviceClickReference(0, launcher), DeviceClickReference(1, launcher), DeviceClickReference(2, launcher),
        )
    }
}

/**
 * The printer scan destination: on opening it asks for the permissions the scan needs (with the
 * system's rationale shown as a dialog), then turns Bluetooth on and scans
 * ([DeferredScanAction] kind 1); the content is [PrinterScreenLambda]'s under a top bar with
 * back and scan.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanPrinterScreen() {
    val navController = LocalNavController.current
    val launcher = rememberScanPrinterLauncher()
    val actions = rememberScanPrinterActions(launcher)
    val state = launcher.state.collectAsState().value as ScanPrinterState
    var event by remember { mutableStateOf(0) }
    LaunchedEffect(launcher) {
        launcher.executor.requestPermissions(DeferredScanAction(1, launcher), true)
    }
    LaunchedEffect(state.eventFlow) { state.eventFlow.collect { event = it as Int } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.scan_title)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { actions.onScanPrinterClick() }) {
                        Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.printer_scan))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) { PrinterScreenLambda.instance(state, actions) }
    }
    when (event) {
        // The system asks for a rationale: confirming asks for the permissions again.
        1 -> AlertDialog(
            onDismissRequest = { event = 0 },
            confirmButton = {
                TextButton(onClick = { actions.onClickConfirmRationale.invoke(); event = 0 }) { Text(stringResource(android.R.string.ok)) }
            },
            text = { Text(stringResource(R.string.scan_rationale)) },
        )
        2 -> AlertDialog(
            onDismissRequest = { event = 0 },
            confirmButton = { TextButton(onClick = { event = 0 }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.scan_denied)) },
        )
    }
}

/**
 * The printer scan's content over its state and actions: the connected printer (print,
 * disconnect), the scan button or, while scanning, a bar and cancel, the nameless-device switch,
 * then the printers found and the other devices (a device opens its information, Connect its
 * printer setup); a scan that found nothing says so.
 */
@Composable
fun EmptyStateContent(uiState: ScanPrinterState, actions: ScanPrinterActions, modifier: Modifier = Modifier) {
    val connected = uiState.connectedDevice.collectAsState().value as BluetoothDeviceModel?
    Column(
        modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (connected != null) {
            Text("${connected.name} (${connected.address})")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { actions.onClickPrint.invoke() }) { Text(stringResource(R.string.home_print)) }
                OutlinedButton(onClick = { actions.onClickDisconnect.invoke(connected) }) { Text(stringResource(R.string.home_disconnect)) }
            }
        }
        if (uiState.isScanning) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
            OutlinedButton(onClick = { actions.onClickCancelScan.invoke() }) { Text(stringResource(R.string.scan_cancel)) }
        } else {
            Button(onClick = { actions.onClickScan.invoke() }) { Text(stringResource(R.string.printer_scan)) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.scan_hide_no_name), Modifier.weight(1f))
            Switch(checked = uiState.hideNoName, onCheckedChange = { actions.onCheckedChangeHideNoName.invoke() })
        }
        DeviceList(R.string.scan_printers, uiState.printerDevices, actions)
        DeviceList(R.string.scan_other_devices, uiState.otherDevices, actions)
        if (uiState.hasScanned && !uiState.isScanning && uiState.printerDevices.isEmpty() && uiState.otherDevices.isEmpty()) {
            Text(stringResource(R.string.printer_no_devices_title))
            Text(stringResource(R.string.printer_no_devices_description))
        }
    }
}

/** One of the scan's device lists under its [title]; nothing while it is empty. */
@Composable
private fun DeviceList(title: Int, devices: List<Any?>, actions: ScanPrinterActions) {
    if (devices.isEmpty()) return
    Text(stringResource(title))
    devices.forEach {
        val device = it as BluetoothDeviceModel
        Row(
            Modifier.fillMaxWidth().clickable { actions.onClickDevice.invoke(device) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(device.name ?: "")
                Text(device.address)
            }
            TextButton(onClick = { actions.onClickConnect.invoke(device) }) { Text(stringResource(R.string.scan_connect)) }
        }
    }
}
