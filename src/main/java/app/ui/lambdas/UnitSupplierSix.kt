package app.ui.lambdas

/**
 * Supplier that does nothing.
 */
object UnitSupplierSix : Function0<Unit> {
    /**
     * Has no effect and no state, so invoking it repeatedly changes nothing.
     */
    override fun invoke() { /* no op */ }
}
