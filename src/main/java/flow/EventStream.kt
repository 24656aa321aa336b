package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A state's event flow, under the name the device-info state uses for Ed.c0_2. */
open class EventStream(flow: MutableSharedFlow<Any?>) : TransitionData(flow)
