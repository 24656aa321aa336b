/*
 * Provides zero-argument callbacks that return Unit for kinds 0 and 1 and the Int 2 for any other
 * kind.
 */
package app.navigation.ui

internal class ConstantLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            else -> 2
        }
    }

    companion object {
        val emptyAction = ConstantLambda(0)
        val emptyCallback = ConstantLambda(1)
        val returnsTwo = ConstantLambda(2)
    }
}
