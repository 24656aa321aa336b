package app.settings

import app.material.entity.Appearance
import app.ocr2.LanguagePrefs
import app.ocr2.PrefsSource

/** The view model as its handler references reach its state (it is its own state holder). */
val SettingsViewModel.stateHolder: SettingsViewModel
    get() = this

/** The app's preferences the view model was given, as its handler references read them. */
val SettingsViewModel.preferences: PrefsSource
    get() = settings

/** A copy with the named fields changed; the event flow is carried over (SettingsState.copy, mask 0). */
fun SettingsState.copy(
    keepConnection: Boolean = this.keepConnection,
    selectedAppearance: Appearance? = this.selectedAppearance,
    firstOpen: Boolean = this.firstOpen,
    cropImage: Boolean = this.cropImage,
): SettingsState = SettingsState.copy(this, keepConnection, selectedAppearance, firstOpen, cropImage, 0)

/** The stored keep-connection flag, [defaultValue] when none is stored (isKeepConnection). */
fun LanguagePrefs.keepConnection(defaultValue: Boolean): Boolean = isKeepConnection(defaultValue)
