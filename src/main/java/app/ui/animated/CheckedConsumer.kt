package app.ui.animated

/** Callback that ignores its argument. */
object CheckedConsumer : Function1<J0.E_2, Unit> {
    /**
     * Returns Unit for every input; the argument is never read or stored.
     */
    override fun invoke(p1: J0.E_2) {}
}
