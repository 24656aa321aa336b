package app.flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, under the name some screens use for Ed.f0_2. */
open class FloatSpec(flow: StateFlow<Any?>) : Ed.f0_2(flow)
