package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bluetooth.model.BluetoothDeviceModel
import app.locals.LocalNavController
import app.navigation.PrinterSetup
import app.route.navigate as navigateTo
import connection.ConnectClickAction
import kotlinx.coroutines.Dispatchers
import navigation.BackClickAction
import org.koin.compose.koinInject

/** Reads the shown device's information ([DeviceInfoLoader]: the cache, else over its connection) off the main thread. */
internal fun loadDeviceInfo(executor: DeviceInfoExecutor) {
    executor.launch(Dispatchers.IO + executor.scopeContext, DeviceInfoLoader(executor, null))
}

/**
 * The printer info screen (the PrinterInfo destination): the route's [device] with the information
 * it reports (name, serial number, software, firmware and hardware revisions, maker, model), read
 * on opening; Connect opens the printer setup for the device, back leaves. A click on the device
 * reads its information again (a reading of the actions' `onClick`).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrinterInfoScreen(device: BluetoothDeviceModel) {
    val navController = LocalNavController.current
    val executor = koinInject<DeviceInfoExecutor>()
    val actions = remember(executor, navController, device) {
        DeviceInfoActions(
            object : DeviceClickAction {
                override fun invoke(): Any? = loadDeviceInfo(executor)
            },
            object : BackClickAction {
                override fun invoke(): Any? = navController.popBackStack()
            },
            object : ConnectClickAction {
                override fun invoke(): Any? = navController.navigateTo(PrinterSetup(device)) {}
            },
        )
    }
    LaunchedEffect(executor, device) {
        // The route's device, with no information until the loader brings it.
        executor.setState(DeviceInfoState.copy(executor.getState() as DeviceInfoState, device, null, 0))
        loadDeviceInfo(executor)
    }
    val currentState by executor.stateFlow.collectAsState()
    val state = currentState as DeviceInfoState
    val info = state.deviceInformation

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.bleDevice.name) },
                navigationIcon = {
                    IconButton(onClick = { actions.onClickBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(state.bleDevice.address, modifier = Modifier.padding(bottom = 8.dp))
            if (info != null) {
                listOf(
                    "Name" to info.deviceName, "Serial number" to info.deviceSerialNumber,
                    "Software" to info.deviceSoftware, "Firmware" to info.deviceFirmware,
                    "Hardware" to info.deviceHardware, "Manufacturer" to info.deviceManufacturer,
                    "Model" to info.deviceModel,
                ).forEach { (label, value) -> if (value != null) Text("$label: $value") }
            }
            Button(onClick = { actions.onClickConnect.invoke() }) { Text("Connect") }
        }
    }
}
