package app.previews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.bluetooth.model.BluetoothDeviceModel
import app.di.heightSetting
import app.locals.LocalNavController
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The printer setup screen (the PrinterSetup destination): the setup view model (Koin) for the
 * route's [device], its state collected, the actions the code defines over [PrinterSetupHost], and
 * the first commit's content ([ContentWrapper]): back navigates up, Add hands the device with its
 * profile back to the screen before (onComplete), the width in dots goes into the profile
 * (changeDotsPerLine); the height is the device's page height (a roll: 0).
 */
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
    val printer = state.bleDeviceModel
    @Suppress("UNCHECKED_CAST")
    ContentWrapper(
        { actions.onNavigateUp.invoke() },
        { actions.onComplete.invoke(printer, state.printerProfile) },
        printer, printer.name.orEmpty(), printer.address,
        state.printerProfile.dotsPerLine, printer.heightSetting(),
        actions.changeDotsPerLine as (Int) -> Unit,
    )()
}
