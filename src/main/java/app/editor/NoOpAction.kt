/*
 * Supplies shared do-nothing instances of a no-argument callback, each a separate object, so
 * distinct names can fill the many slots that take a () -> Unit, such as the action set built for
 * the search card.
 */
package app.editor

// Every variant does nothing.
internal class NoOpAction(variant: Int) :
    Function0<Unit> {
    override fun invoke() {
    }
    companion object {
        val OPEN_PAGE = NoOpAction(0)

        val CLOSE_PAGE = NoOpAction(1)

        val SAVE_PAGE = NoOpAction(2)

        val UNDO_STEP = NoOpAction(3)

        val REDO_STEP = NoOpAction(4)

        val IDLE = NoOpAction(5)

        val EMPTY = NoOpAction(6)

        val NOTHING = NoOpAction(7)

        val SKIP = NoOpAction(8)

        val IGNORE = NoOpAction(9)

        val NONE = NoOpAction(10)

        val BLANK = NoOpAction(11)

        val STUB = NoOpAction(12)

        val PASS = NoOpAction(13)

        val NOOP = NoOpAction(14)
    }
}
