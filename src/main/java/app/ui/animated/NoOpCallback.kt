package app.ui.animated

/** Callback that does nothing. */
object NoOpCallback : Function0<Unit> {
    /**
     * Invoking it has no effect and returns Unit every time.
     */
    override fun invoke() {}
}
