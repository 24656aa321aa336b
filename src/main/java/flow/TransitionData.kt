package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A state's event flow, under the name some states use for Ed.c0_2. */
open class TransitionData(flow: MutableSharedFlow<Any?>) : app.flow.TransitionData(flow)
