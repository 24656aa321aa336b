package app.compose

import kotlinx.coroutines.flow.MutableSharedFlow

/** A state's event flow, under the name the main screen's state gives it by. */
open class FlowSource(flow: MutableSharedFlow<Any?>) : Ed.c0_2(flow)
