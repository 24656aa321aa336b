package app.transform

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.resize.TransformSnapshot
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The zoom, pan and rotation of a transformable image. The layer scales about its centre and is
 * translated by [offset]. A pinch may take the scale past [minScale]..[maxScale]; [settleZoom]
 * brings it back when the gesture ends. A one-finger drag on a zoomed-in image flings on release.
 */
class TransformState(
    val minScale: Float = 1f,
    val maxScale: Float = 5f,
    /** The layer's opacity. */
    val alpha: Float = 1f,
) {
    private val scaleAnimatable = Animatable(1f)
    private val offsetAnimatable = Animatable(Offset.Zero, Offset.VectorConverter)
    private val rotationAnimatable = Animatable(0f)
    private val velocityTracker = VelocityTracker()

    /** The current scale (1 = not zoomed). */
    val scale: Float
        get() = scaleAnimatable.value

    /** The current translation in pixels. */
    val offset: Offset
        get() = offsetAnimatable.value

    /** The current rotation in degrees. */
    val rotation: Float
        get() = rotationAnimatable.value

    /** The transform as it is now. */
    fun snapshot(): TransformSnapshot = TransformSnapshot(scale, offset, rotation)

    /** A finger goes down: running animations stop where they are and a new drag is tracked. */
    suspend fun resetTransform(pointer: PointerInputChange) {
        scaleAnimatable.stop()
        offsetAnimatable.stop()
        rotationAnimatable.stop()
        velocityTracker.resetTracking()
        velocityTracker.addPosition(pointer.uptimeMillis, pointer.position)
    }

    /** The pointers moved: one finger down is tracked for the fling; more fingers drop it. */
    fun updatePointers(pointers: List<PointerInputChange>) {
        val pressed = pointers.filter { it.pressed }
        if (pressed.size == 1) {
            velocityTracker.addPosition(pressed[0].uptimeMillis, pressed[0].position)
        } else {
            velocityTracker.resetTracking()
        }
    }

    /** The last finger lifted: a zoomed-in image flings with the tracked velocity. */
    suspend fun awaitPointerGesture() {
        val velocity = velocityTracker.calculateVelocity()
        velocityTracker.resetTracking()
        if (scale > 1f) {
            offsetAnimatable.animateDecay(Offset(velocity.x, velocity.y), exponentialDecay())
        }
    }

    /** Applies one pinch/drag event: the scale multiplies by zoom, the pan and rotation add up. */
    suspend fun transformGesture(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float,
        pointer: PointerInputChange,
        pointers: List<PointerInputChange>,
    ) {
        scaleAnimatable.snapTo(scale * zoom)
        // The layer scales about its centre, so the translation scales with it.
        offsetAnimatable.snapTo(offset * zoom + pan)
        rotationAnimatable.snapTo(this.rotation + rotation)
    }

    /** Animates to the given scale, centred and upright, then calls onDone. */
    suspend fun zoomTo(targetScale: Float, onDone: () -> Unit) {
        coroutineScope {
            launch { scaleAnimatable.animateTo(targetScale) }
            launch { offsetAnimatable.animateTo(Offset.Zero) }
            launch { rotationAnimatable.animateTo(0f) }
        }
        onDone()
    }

    /** Settles the zoom after a gesture (see [settleZoom]), then calls onDone. */
    suspend fun syncZoom(onDone: () -> Unit) {
        settleZoom()
        onDone()
    }

    /**
     * Animates the scale back into [minScale]..[maxScale]; at a scale of 1 or less the image also
     * returns to the centre, upright.
     */
    suspend fun settleZoom() {
        val target = scale.coerceIn(minScale, maxScale)
        val targetOffset = if (target <= 1f) Offset.Zero else offset * (target / scale)
        coroutineScope {
            launch { scaleAnimatable.animateTo(target) }
            launch { offsetAnimatable.animateTo(targetOffset) }
            if (target <= 1f) {
                launch { rotationAnimatable.animateTo(0f) }
            }
        }
    }
}
