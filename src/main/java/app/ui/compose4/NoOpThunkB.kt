package app.ui.compose4

/**
 * A second shared zero-argument callback that does nothing when invoked.
 */
@JvmField val NoOpThunkB: Function0<Unit> = object : Function0<Unit> {
    override fun invoke() {}
}
