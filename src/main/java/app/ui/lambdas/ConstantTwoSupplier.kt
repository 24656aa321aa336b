package app.ui.lambdas

/**
 * Supplier built with a constant 2.
 */
object ConstantTwoSupplier : Function0<Int> {
    /**
     * Always returns 2 and holds no state, so one shared instance serves all callers.
     */
    override fun invoke(): Int = 2
}
