package printers

/** A printer's connection state as its status indicator shows it. */
interface PrinterState {
    val connected: Boolean
}
