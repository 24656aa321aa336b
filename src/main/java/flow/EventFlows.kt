package flow

import kotlinx.coroutines.channels.BufferOverflow

/** New event flows under the name the document state makes its one by. */
object EventFlows {
    /** A new event flow: SurfaceComponent.create (MutableSharedFlow with Ed.k0_2.b's arguments). */
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): SurfaceComponent =
        SurfaceComponent.create(replay, extraBufferCapacity, onBufferOverflow, mask)
}
