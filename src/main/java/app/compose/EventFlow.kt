package app.compose

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow, under the name the main screen's state takes its printer flows by and
 * the view models' state is read by (what asStateFlow gives for the printer link's flows).
 */
open class EventFlow(flow: StateFlow<Any?>) : IconPainter(flow)
