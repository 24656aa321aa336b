package app.previews

import app.bluetooth.model.BluetoothDeviceModel
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.flow.MutableSharedFlow

/** A setup state over a bare event flow (the DI module starts the screen with a new MutableSharedFlow). */
fun PrinterSetupState(
    bluetoothDeviceModel: BluetoothDeviceModel,
    printerProfile: ExtendedProfile,
    eventFlow: MutableSharedFlow<Any?>
): PrinterSetupState = PrinterSetupState(bluetoothDeviceModel, printerProfile, Ed.c0_2(eventFlow))
