package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state's event flow (an EventStream, as the device-info state takes it) under the name the
 * document state holds it by, with kotlinx.coroutines' flow factories under the names the home
 * and device-info states call them by.
 */
open class SurfaceComponent(flow: MutableSharedFlow<Any?>) : EventStream(flow) {
    companion object {
        /** A read-only view of MutableStateFlow(value) (the home state's connected printer when none is given). */
        @JvmStatic
        fun of(value: Any?): IconPainter = IconPainter(MutableStateFlow(value))

        /** A new event flow: MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the default mask. */
        @JvmStatic
        fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): SurfaceComponent =
            SurfaceComponent(Ed.k0_2.b(replay, extraBufferCapacity, onBufferOverflow, mask))

        /** The same event flow under the name the device-info state calls. */
        @JvmStatic
        fun newFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): SurfaceComponent =
            create(replay, extraBufferCapacity, onBufferOverflow, mask)
    }
}
