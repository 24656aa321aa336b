package app.bottomsheet

import androidx.compose.runtime.State

/** What a back press does while [enabled] holds: [onBack] runs. */
class ConfigHolder(
    @JvmField val enabled: State<Boolean>,
    private val back: () -> Unit,
) {
    /** Handles a back press. */
    fun onBack() {
        back()
    }
}
