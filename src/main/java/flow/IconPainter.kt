package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, under the name the OCR and home states hold one by. */
open class IconPainter(flow: StateFlow<Any?>) : FloatSpec(flow)
