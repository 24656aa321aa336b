package app.ui.lambdas

/**
 * Another no-op unit supplier.
 */
object UnitSupplierTwo : Function0<Unit> {
    /**
     * Has no effect and keeps no state, so it can be invoked any number of times.
     */
    override fun invoke() { /* no op */ }
}
