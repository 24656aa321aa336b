package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A state's event flow, under the name some states use for Ed.c0_2. */
open class TransitionData(flow: MutableSharedFlow<Any?>) : Ed.c0_2(flow)

/** A new event flow: MutableSharedFlow with Ed.k0_2.b's arguments and default mask. */
fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): flows.TransitionData =
    Ed.k0_2.b(replay, extraBufferCapacity, onBufferOverflow, mask)
