/*
 * Logs an add_printer analytics event for the chosen Bluetooth printer. It then stores a copy of
 * that printer, bound to the selected profile, as the navigation result and pops the back stack.
 * invoke only forwards to the addPrinter extension, which runs with the PrinterSetupHost as
 * receiver so it can use its navController. A printer model that is neither BLE nor classic is
 * still logged and popped, but no result is stored for it.
 */
package app.previews

import analytics.MixpanelTracker
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.model.BluetoothDeviceModel
import app.bluetooth.model.BlePrinterDeviceModel
import app.navigation.PrinterSetupResult
import app.navigation.putResult
import jalvivia.sdk.dao.ExtendedProfile

class AddPrinterHandler(
    private val host: PrinterSetupHost
) : (BluetoothDeviceModel, ExtendedProfile) -> Unit {
    override fun invoke(
        printer: BluetoothDeviceModel,
        profile: ExtendedProfile
    ) {
        host.addPrinter(printer, profile)
    }

    private fun PrinterSetupHost.addPrinter(printer: BluetoothDeviceModel, profile: ExtendedProfile) {
        MixpanelTracker.logEvent(
            "add_printer",
            buildMap {
                put("printer_name", printer.name)
                put("printer_mac", printer.address)
                // Only BLE models carry a scanRecord, so any other model logs an empty string
                // here.
                put("printer_raw_data", (printer as? BlePrinterDeviceModel)?.scanRecord ?: "")
                // A null manufacturer is logged as an empty string rather than null.
                put("printer_manufacture", printer.manufacturer ?: "")
            },
        )

        val controller = navController

        // Hand the printer, bound to the chosen profile, back to the previous screen
        if (printer is BlePrinterDeviceModel) {
            // A new model is built instead of passing printer back, so the result carries the
            // chosen profile along with the scanned name, address, scanRecord and manufacturer.
            controller.putResult(
                PrinterSetupResult.serializer(),
                PrinterSetupResult(
                        BlePrinterDeviceModel(
                            printer.name,
                            printer.address,
                            printer.scanRecord,
                            printer.manufacturer,
                            profile,
                        ),
                ),
            )
        } else if (printer is BluetoothClassicPrinterDeviceModel) {
            controller.putResult(
                PrinterSetupResult.serializer(),
                PrinterSetupResult(
                        BluetoothClassicPrinterDeviceModel(
                            printer.name,
                            printer.address,
                            printer.manufacturer,
                            profile,
                        ),
                ),
            )
        }
        // This runs after putResult, so the result is already stored when the previous screen
        // resumes, and it runs for every printer type.
        controller.popBackStack()
    }
}
