/*
 * Turns each pointer move into an offset update. It calls onChange, adds the move's x change to
 * the current offset, caps the result at 0 so the requested offset is never above 0, and launches
 * a snap to that value in the given scope. The velocity tracker is fed the same moves and is
 * cleared whenever the new offset is 0. Mode 0 snaps with AnimateFloatCoroutine, and any other
 * mode uses OffsetSnapCoroutine.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.swipe.OffsetSnapCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PointerInputHandler(
    private val onChange: () -> Unit,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val velocityTracker: VelocityTracker,
    private val mode: Int,
) : (PointerInputChange) -> Unit {
    /** The fling gesture's handler: mode 0, each move snapping the offset. */
    constructor(
        onChange: () -> Unit,
        offset: Animatable<Float, AnimationVector1D>,
        scope: CoroutineScope,
        velocityTracker: VelocityTracker,
    ) : this(onChange, offset, scope, velocityTracker, 0)

    fun onPointerEvent(
        change: PointerInputChange,
    ) {
        when (mode) {
            0 -> {
                onChange()
                // For example, an offset of -30 and a move of +50 give 20, which is capped to 0. A
                // move of -10 instead gives -40.
                val newX = (offset.value + change.positionChange().x).coerceAtMost(0f)
                scope.launch(block = AnimateFloatCoroutine(offset, newX))
                when {
                    // At 0 the tracker is reset, so samples taken before the offset came back to 0
                    // no longer count toward its velocity.
                    newX == 0f -> velocityTracker.resetTracking()
                    else -> velocityTracker.addPosition(change.uptimeMillis, change.position)
                }
            }
            else -> {
                onChange()
                val newX = (offset.value + change.positionChange().x).coerceAtMost(0f)
                scope.launch(block = OffsetSnapCoroutine(offset, newX))
                when {
                    newX == 0f -> velocityTracker.resetTracking()
                    else -> velocityTracker.addPosition(change.uptimeMillis, change.position)
                }
            }
        }
    }

    /**
     * Both modes dispatch to onPointerEvent, and that method picks the snap coroutine by mode.
     */
    override fun invoke(change: PointerInputChange) {
        when (mode) {
            0 -> {
                onPointerEvent(change)
            }
            else -> {
                onPointerEvent(change)
            }
        }
    }
}
