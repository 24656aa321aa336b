package app.ui

/**
 * Shared (Int) -> Unit callback that ignores its argument.
 */
object IntToUnitLambda: (Int)->Unit{
    override fun invoke(value: Int) {
        // Intentionally does nothing.
    }

}
