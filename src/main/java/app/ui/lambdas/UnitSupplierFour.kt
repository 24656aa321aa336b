package app.ui.lambdas

/**
 * Supplier that does nothing.
 */
object UnitSupplierFour : Function0<Unit> {
    /**
     * Does nothing on each call, so callers may invoke it freely.
     */
    override fun invoke() { /* no op */ }
}
