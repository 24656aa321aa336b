package app.coroutine

/** Updater.set and stringResource with the composer passed in, under the name the OCR content calls them by: [ComposeHelpers]. */
typealias ComposeUtils = ComposeHelpers
