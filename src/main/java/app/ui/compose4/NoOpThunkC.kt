package app.ui.compose4

/**
 * A third shared zero-argument callback whose invoke has no effect.
 */
@JvmField val NoOpThunkC: Function0<Unit> = object : Function0<Unit> {
    override fun invoke() {}
}
