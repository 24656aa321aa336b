package app.ui.lambdas

/** Trivial unit supplier implementation. */
object UnitSupplierEight : Function0<Unit> {
    /**
     * Keeps no state and has no effect on any call.
     */
    override fun invoke() { /* no op */ }
}
