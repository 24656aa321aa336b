package app.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.bluetooth.model.BluetoothDeviceModel
import app.locals.LocalNavController
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The printer setup screen (the PrinterSetup destination, plainest form: the tree holds no layout
 * for it): the route's [device] with the profile the view model gives it (its own, else one from
 * its settings); the width in dots goes into the profile (the actions' changeDotsPerLine), Add
 * hands the device with that profile back to the screen before (onComplete), back leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrinterSetupScreen(device: BluetoothDeviceModel) {
    val navController = LocalNavController.current as NavHostController
    val viewModel = koinInject<PreviewsModel> { parametersOf(device) }
    val actions = remember(viewModel, navController) {
        val host = PrinterSetupHost(viewModel, navController)
        PrinterSetupActions(ActionReference(host, 0), ActionReference(host, 1), IntSettingHandler(host), AddPrinterHandler(host))
    }
    val current by viewModel.stateFlow.collectAsState()
    val state = current as PrinterSetupState
    var width by remember(state.printerProfile) { mutableStateOf(state.printerProfile.dotsPerLine.toString()) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.bleDeviceModel.name) },
                navigationIcon = {
                    IconButton(onClick = { actions.onNavigateUp.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(state.bleDeviceModel.address)
            Text(state.printerProfile.profileClassName)
            OutlinedTextField(
                value = width,
                onValueChange = { text ->
                    width = text
                    text.toIntOrNull()?.takeIf { it > 0 }?.let { actions.changeDotsPerLine.invoke(it) }
                },
                label = { Text("Width in dots") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = { actions.onComplete.invoke(state.bleDeviceModel, state.printerProfile) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Add printer") }
        }
    }
}
