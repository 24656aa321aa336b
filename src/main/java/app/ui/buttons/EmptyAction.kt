/*
 * Click actions that return at once; the three shared instances differ only in the unused
 * constructor argument.
 */
package app.ui.buttons

/** Click action that does nothing. */
internal class EmptyAction(@Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val NoOpFirst: EmptyAction = EmptyAction(0)

        @JvmField
        val NoOpSecond: EmptyAction = EmptyAction(1)

        @JvmField
        val NoOpThird: EmptyAction = EmptyAction(2)
    }
}
