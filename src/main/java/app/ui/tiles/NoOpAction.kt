/*
 * A click action whose invoke does nothing; NoOp is its shared instance.
 */
package app.ui.tiles

/** Action that does nothing. */
internal class NoOpAction(@Suppress("UNUSED_PARAMETER") arity: Int) : Function0<kotlin.Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val NoOp: NoOpAction = NoOpAction(0)
    }
}
