package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' flow factories under the names the screen states call them by: a state
 * flow holding [value], and an event flow with MutableSharedFlow's arguments and default mask.
 */
object SurfaceComponent {
    /** MutableStateFlow(value), as the holder the states keep. */
    @JvmStatic
    fun createState(value: Any?): MutableStateHolder = MutableStateHolder(MutableStateFlow(value))

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the default mask. */
    @JvmStatic
    fun createEventFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): TransitionData =
        TransitionData(Ed.k0_2.b(replay, extraBufferCapacity, onBufferOverflow, mask))

    /** The same event flow under the name the vendors catalog calls. */
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): TransitionData =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    /** The same event flow under the name the editor's state calls. */
    @JvmStatic
    fun createShared(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): TransitionData =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, mask)
}
