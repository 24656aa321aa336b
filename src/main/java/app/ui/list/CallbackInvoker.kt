/*
 * Passes the entry's id to onSelect when kind is 0, and to onUnselect for any other kind.
 */
package app.ui.list

import app.print.PrintModeEntry

internal class CallbackInvoker( private val actions: PrintModesActions,  private val entry  :  PrintModeEntry, private val kind : Int
) : Function0<Unit> {
    override fun invoke() {
        if (kind==0)  actions.onSelect.invoke(entry.id ) else actions.onUnselect.invoke(entry.id )
    }
}
