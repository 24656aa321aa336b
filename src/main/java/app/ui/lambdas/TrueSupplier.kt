package app.ui.lambdas

/** Singleton returning `true`. */
object TrueSupplier : Function0<Boolean> {
    /**
     * Always returns true and holds no state, so one object is shared by all callers.
     */
    override fun invoke(): Boolean = true
}
