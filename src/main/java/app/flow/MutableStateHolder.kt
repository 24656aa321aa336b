package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow its owner sets (the connected printer, which the print screen's state holds). */
open class MutableStateHolder(flow: MutableStateFlow<Any?>) : IconPainter(flow) {
    /** A read-only view of this flow (kotlinx's asStateFlow), as the main screen's state takes it. */
    fun asStateFlow(): app.compose.EventFlow = app.compose.EventFlow(this)
}
