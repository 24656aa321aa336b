package app.printer

/** A device model that carries its own printer profile (the printer setup starts from it). */
typealias PrinterProfileProvider = printer.PrinterDevice
