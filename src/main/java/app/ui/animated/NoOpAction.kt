package app.ui.animated

/** Action that does nothing. */
object NoOpAction : Function0<Unit> {
    /**
     * Invoking it has no effect and returns Unit every time.
     */
    override fun invoke() {}
}
