package app.ui.lambdas

/**
 * Lambda supplier that does nothing.
 */
object UnitSupplierOne : Function0<Unit> {
    /**
     * Does nothing and keeps no state, so repeated calls have no effect.
     */
    override fun invoke() { /* no op */ }
}
