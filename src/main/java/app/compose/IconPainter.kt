package app.compose

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, under the name the main screen's state holds its printer flows by. */
open class IconPainter(flow: StateFlow<Any?>) : Ed.f0_2(flow)
