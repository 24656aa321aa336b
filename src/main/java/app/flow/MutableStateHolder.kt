package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow its owner sets (the connected printer, which the print screen's state holds). */
open class MutableStateHolder(flow: MutableStateFlow<Any?>) : IconPainter(flow)
