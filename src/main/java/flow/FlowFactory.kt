package flow

import kotlinx.coroutines.channels.BufferOverflow

/** New event flows, as the DI modules make a state's one. */
object FlowFactory {
    /** A new event flow: MutableSharedFlow with Ed.k0_2.b's arguments and default mask. */
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): flows.TransitionData =
        Ed.k0_2.b(replay, extraBufferCapacity, onBufferOverflow, mask)
}
