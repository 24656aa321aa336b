package printers

/** The printer scan's state and actions, under the names the printer list page reads them by. */
typealias ScanState = app.brivinor.ScanPrinterState
typealias ScanModel = app.brivinor.ScanPrinterActions
