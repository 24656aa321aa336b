package printerscreen

/** What the printer screen's top bar reads of its state: the back action and the title's action. */
interface PrinterScreenState {
    val onBack: () -> Unit
    val onSelect: () -> Unit
}
