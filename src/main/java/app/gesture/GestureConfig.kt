package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/**
 * What a transform-gesture detector reports to: onGestureStart with the first pointer down,
 * onGesture with each pinch/pan/rotate step once past touch slop (centroid, pan, zoom, rotation,
 * the main pointer and every pointer of the event), onGestureEnd with the main pointer when the
 * gesture ends. With panZoomLock a gesture that starts as pan or zoom never rotates; with consume
 * the detector consumes the moved pointers.
 */
class GestureConfig(
    val pass: PointerEventPass,
    val onGestureStart: (PointerInputChange) -> Unit,
    val panZoomLock: Boolean,
    val onGesture: (Offset, Offset, Float, Float, PointerInputChange, List<PointerInputChange>) -> Unit,
    val consume: Boolean,
    val onGestureEnd: (PointerInputChange) -> Unit,
    /** The lowered call's continuation slot (null: the detector runs in its caller's coroutine). */
    val continuation: Continuation<Unit>?,
)
