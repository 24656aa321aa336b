package flows

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A state's event flow, under the name some states use for Ed.c0_2; the event-flow factories make
 * this class, so every name of the flow can hold what they return.
 */
open class TransitionData(flow: MutableSharedFlow<Any?>) : flow.EventStream(flow)
