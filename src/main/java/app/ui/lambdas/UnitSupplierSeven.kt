package app.ui.lambdas

/** Unit supplier that does nothing. */
object UnitSupplierSeven : Function0<Unit> {
    /**
     * Does nothing and holds nothing, so one instance serves every caller.
     */
    override fun invoke() { /* no op */ }
}
