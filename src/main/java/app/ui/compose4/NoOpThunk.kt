package app.ui.compose4

/**
 * A zero-argument callback that does nothing, stored as a single shared instance.
 */
@JvmField val NoOpThunk: Function0<Unit> = object : Function0<Unit> {
    override fun invoke() {}
}
