package app.previews

/** The printer setup view model under the name the feature module registers it (a new one on every lookup). */
typealias PreviewsModel = PrinterSetupViewModel
