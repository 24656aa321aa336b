package alert

import app.printer.PrinterModelPatterns
import jalvivia.sdk.dao.ExtendedProfile

/** The profile builder under the name the BLE scan collector calls: handlers.AlertClickHandler. */
typealias AlertClickHandler = handlers.AlertClickHandler

/**
 * Whether the device name is one of the printer models the app drives (PrinterModelPatterns,
 * matched on the lower-cased name).
 */
fun handlers.AlertClickHandler.matchesName(name: String): Boolean {
    val model = name.lowercase()
    return PrinterModelPatterns.ytMxModels.matches(model) ||
        PrinterModelPatterns.gtModels.matches(model) ||
        PrinterModelPatterns.xwModels.matches(model)
}

/** The profile of a device found by a scan (createProfile); isBle says found over LE. */
fun handlers.AlertClickHandler.createComputer(name: String?, address: String, isBle: Boolean): ExtendedProfile =
    createProfile(name, address, isBle)
