package app.filter

class ItemFilterLambda(state: SettingsViewModel, val kind: Int) : () -> Any? {

    val state = state

    /**
     * Returns a Boolean for kind 0 and any unknown kind, but the filtered list for kind 1.
     */
    override operator fun invoke() = when (kind) {
        0 -> allValid()
        // Any item that isn't an ItemWrapper throws ClassCastException.
        1 -> state.items.filter { (it as ItemWrapper).valueState.value != EmptyValue }
        else -> allValid()
    }

    // kind 0: true when every value is empty or listState holds no entries;
    // any other kind: true when some non-empty value is valid
    fun allValid(): Boolean = when (kind) {
        0 -> state.items.all { (it as ItemWrapper).valueState.value == EmptyValue } ||
            state.listState.value.isEmpty()
        else -> state.items.any {
            when (val value = (it as ItemWrapper).valueState.value) {
                EmptyValue -> false
                is ValidityStyle -> value.valid
            }
        }
    }
}
