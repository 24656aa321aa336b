package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow, under the name some screens use for Ed.f0_2; the view models' stateFlow
 * is one, so every name of the read-only flow can hold it.
 */
open class StateStream(flow: StateFlow<Any?>) : flows.FloatSpec(flow)
