package printers

/** A device model that carries its own printer profile (the Bluetooth printer models). */
typealias KnownPrinter = printer.PrinterDevice
