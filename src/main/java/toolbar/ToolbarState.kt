package toolbar

/** What a screen's back top bar reads of its state: the action of the bar's title. */
interface ToolbarState {
    val onAction: () -> Unit
}
