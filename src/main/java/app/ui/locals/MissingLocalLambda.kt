/*
 * Throws IllegalStateException naming the missing local. The two companion instances fix the
 * message: 0 names the nav controller, and any other value names the window insets controller.
 */
package app.ui.locals

internal class MissingLocalLambda(private val i: Int) : () -> Nothing {
    override fun invoke(): Nothing {
        return when (i) {
            0 -> error("No LocalNavController provided".toString())
            else -> error("No LocalWindowInsetsController provided".toString())
        }
    }

    companion object {
        val missingNavController: MissingLocalLambda = MissingLocalLambda(0)

        val missingWindowInsetsController: MissingLocalLambda = MissingLocalLambda(1)
    }
}
