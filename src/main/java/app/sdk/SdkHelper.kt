package app.sdk

/**
 * The settings view model that MainActivity injects (share-data consent, first open) under the
 * name it gives it: see app.settings.SettingsViewModel.
 */
typealias SdkHelper = app.settings.SettingsViewModel
