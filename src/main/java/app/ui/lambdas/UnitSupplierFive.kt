package app.ui.lambdas

/** Supplier that does nothing. */
object UnitSupplierFive : Function0<Unit> {
    /**
     * Keeps no state and does nothing, so the single object can be shared.
     */
    override fun invoke() { /* no op */ }
}
