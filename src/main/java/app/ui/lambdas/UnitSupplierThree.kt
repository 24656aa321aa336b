package app.ui.lambdas

/** Supplier that does nothing. */
object UnitSupplierThree : Function0<Unit> {
    /**
     * Keeps no state and has no effect, so one shared object is enough.
     */
    override fun invoke() { /* no op */ }
}
