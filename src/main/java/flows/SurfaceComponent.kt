package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' flow factories under the names the meme library's view model calls them
 * by: a state flow holding a value, and an event flow with MutableSharedFlow's arguments.
 */
object SurfaceComponent {
    /** MutableStateFlow(value), as the read-only holder the state keeps. */
    @JvmStatic
    fun mutableStateFlow(value: Any?): IconPainter = IconPainter(MutableStateFlow(value))

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the default mask. */
    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): TransitionData =
        Ed.k0_2.b(replay, extraBufferCapacity, onBufferOverflow, mask)
}
