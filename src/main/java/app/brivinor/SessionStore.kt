package app.brivinor

/** The printer scan screen's view model under the name the feature module registers it (SessionViewModel: token cache, token store, preferences). */
typealias SessionStore = ScanPrinterViewModel
