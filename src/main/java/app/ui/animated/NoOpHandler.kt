package app.ui.animated

/** Handler that does nothing. */
object NoOpHandler : Function0<Unit> {
    /**
     * Invoking it has no effect and returns Unit every time.
     */
    override fun invoke() {}
}
