package app.compose

import kotlinx.coroutines.flow.MutableSharedFlow

/** A state's event flow, under the name the main screen's state makes it by. */
open class FlowHolder(flow: MutableSharedFlow<Any?>) : FlowSource(flow)
