package input

/** Compose's pointer input change under the name the code gives it. */
typealias InputChange = androidx.compose.ui.input.pointer.PointerInputChange
