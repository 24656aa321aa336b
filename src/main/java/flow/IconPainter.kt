package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow, under the name the OCR and home states hold one by; FloatSpec is the
 * same flow under another name (the home state takes one where it keeps an IconPainter).
 */
open class IconPainter(flow: StateFlow<Any?>) : app.flow.FloatSpec(flow)
