package app.session

/** The DI modules' name for the printer scan screen's view model (built from the token cache, the token store and the preferences). */
typealias SessionViewModel = app.brivinor.ScanPrinterViewModel
