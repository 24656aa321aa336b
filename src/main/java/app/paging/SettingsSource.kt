package app.paging

/**
 * Marks a running fold that has no value yet (kotlinx.coroutines' NULL symbol, under the name the
 * paging flows use), so a null first value still counts as a value.
 */
object SettingsSource {
    @JvmField
    val EMPTY: Any = Any()
}
