package app.print

/** A print mode's preview (code, name, picture), under the name the settings screen imports it by. */
typealias PrintModeItem = ble.advertise.PrintModeItem
