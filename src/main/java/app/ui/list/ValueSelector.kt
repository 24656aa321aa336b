/*
 * Maps a value by kind: 0 takes the entry id out of a (PrintModeEntry, Boolean) pair, 1 returns
 * Unit, and any other kind returns null.
 */
package app.ui.list

import app.print.PrintModeEntry

internal class ValueSelector   (private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val (entry, _) = value as Pair<PrintModeEntry, Boolean>
                entry.id
            }
            // Clears the semantics of the node.
            1 -> Unit
            else -> null
        }

    /**
     * ITEM and SECTION are aliases for KeySelector and NullSelector, not separate instances.
     */
    companion object {
        val KeySelector = ValueSelector(0)
        val ClearSemantics = ValueSelector(1)
        val NullSelector = ValueSelector(2)
        val ITEM = KeySelector
        val SECTION = NullSelector
    }
}
