/*
 * Turns a print mode on or off by index through the state's dispatcher: kind 0 enables it and any
 * other kind disables it.
 */
package app.ui.list

internal class SelectionDispatcher(private val receiver: PrintModesState, private val kind: Int ) :  Function1<Int, Unit> {
    override fun invoke(index: Int) {
        dispatchSelection(index)
    }

    private fun dispatchSelection(index: Int) {
        when (this.kind) {
            0 -> receiver.dispatcher.setPrintModeEnabled(index, true)
            else -> {
                val dispatcher = this.receiver.dispatcher
                // Keep at least one print mode enabled.
                if (dispatcher.printModes().items.count { it.second } > 1) {
                    dispatcher.setPrintModeEnabled(index, false)
                }
            }
        }
    }
}
