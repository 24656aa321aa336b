package app.state

import androidx.lifecycle.ViewModel

/** A view model holding a screen state that its screen's handlers read and replace. */
abstract class SettingsStore : ViewModel() {
    /** The current state. */
    abstract val state: UiState

    /** Replaces the state (under the name the print screen's scan stop calls it by). */
    abstract fun setScanning(state: UiState)
}
