package app.previews

/**
 * Writes the chosen integer into the current profile's value.
 */
class IntSettingHandler(
    private val host: PrinterSetupHost
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val store = host.uiState
        val current = store.current().profile
        // The profile is changed in place, then pushed again so observers see the new state
        current.value = value
        store.set(store.current().copy(profile = current))
    }
}
