package app.ui.list

import app.print.PrintViewModel

/**
 * What the print-mode list reads and drives: [dispatcher] is the print screen's view model, which
 * holds the modes with their enabled flags, switches them and renders each mode's preview page.
 */
class PrintModesState(val dispatcher: PrintViewModel)
