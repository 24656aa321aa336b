package app.printing

import app.navigation.Print
import app.navigation.ui.PrintController

/** The document screen's step after a page is handed to printing: the print graph opens (kind 2), its back stack kept. */
class ControllerAction(@JvmField val controller: PrintController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val noOptions: (Any?) -> Unit = {}
        controller.model.invoke(Print.INSTANCE, noOptions)
    }
}
