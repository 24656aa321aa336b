package app.nav

import androidx.navigation.NavGraphBuilder
import app.navigation.PrintStart
import app.navigation.PrinterSetup
import app.navigation.SheetValueStart
import app.navigation.ToDoList

/**
 * The destinations of the graph's two nested graphs ([NavRegistrar] registers each under its
 * route, entered at its start route). Nothing in the tree names their members: the routes that
 * the graph does not register at its top level and that take arguments are kept here beside the
 * start their screens follow from (a reading).
 */
internal object NestedGraphs {
    /** The print graph: what to print (its start, [PrintStart]) and the printer setup. */
    val print: NavGraphBuilder.() -> Unit = {
        U2.f_2.Q1(this, PrintStart::class, PrintStart.INSTANCE.serializer(), NavScreens.printStart)
        U2.f_2.Q1(this, PrinterSetup::class, PrinterSetup.Companion.serializer(), NavScreens.printerSetup)
    }

    /** The notes graph: the new slip screen (its start, [SheetValueStart]) and the to-do list. */
    val sheetValue: NavGraphBuilder.() -> Unit = {
        U2.f_2.Q1(this, SheetValueStart::class, SheetValueStart.INSTANCE.serializer(), NavScreens.sheetValueStart)
        U2.f_2.Q1(this, ToDoList::class, ToDoList.Companion.serializer(), NavScreens.toDoList)
    }
}
