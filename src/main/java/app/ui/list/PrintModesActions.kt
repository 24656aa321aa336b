package app.ui.list

/**
 * What the print-mode list's rows do: [onSelect] enables the mode with the given id, [onUnselect]
 * disables it.
 */
class PrintModesActions(
    val onSelect: (Int) -> Unit,
    val onUnselect: (Int) -> Unit
)
