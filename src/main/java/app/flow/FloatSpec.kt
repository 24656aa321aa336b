package app.flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, under the name some screens use for Ed.f0_2 (also an app.compose.EventFlow). */
open class FloatSpec(flow: StateFlow<Any?>) : app.compose.EventFlow(flow)
