package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, under the name some screens use for Ed.f0_2 (an IconPainter, as the home state keeps it). */
open class FloatSpec(flow: StateFlow<Any?>) : IconPainter(flow)
