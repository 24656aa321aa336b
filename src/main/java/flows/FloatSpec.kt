package flows

import kotlinx.coroutines.flow.StateFlow
import flow.FloatSpec as ReadOnlyFlow

/**
 * A read-only state flow, under the name some screens use for Ed.f0_2; the view models' stateFlow
 * (flow.StateStream) is one, so every name of the read-only flow can hold it.
 */
open class FloatSpec(source: StateFlow<Any?>) : ReadOnlyFlow(source)
