/*
 * Packs three unrelated single-argument callbacks into one class, and kind picks which one runs.
 * Kind 1 advances the animation in an AnimationStateHolder toward the holder's zero vector for one
 * frame time and passes the value change to a Float callback. Kind 2 adds an animation step into a
 * FloatRef, bounded by duration, and stops the Animatable when the step is cut short. Any other
 * kind draws node content and then an image asset that has been shifted and rotated. The fields
 * animatable and callback hold a different type for each kind, so the first constructor's kind
 * must match what it is given, or invoke fails on a cast.
 */
package app.design.ui

import app.animation.Animatable
import app.animation.AnimationVector
import app.drawing.DrawHelpers
import app.geometry.Offset
import app.gestures.AnimationStateHolder
import app.gestures.EasingFunction
import app.math.MathUtils
import app.node.NodeDrawScope
import image.loader.ColorFilter2
import image.loader.ImageAsset
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Single-argument lambda whose behaviour is selected by [kind]. */
class AnimationFrameLambda : Lambda<Unit>, Function1<Any?, Unit> {

    /**
     * Selects the branch in invoke. The second constructor always sets it to 1, the first takes it
     * as given, and any value other than 1 or 2 takes the drawing branch.
     */
    val kind: Int
    /**
     * Holds the AnimationStateHolder for kind 1, a Ref.FloatRef accumulator for kind 2, and the
     * ImageAsset to draw for other kinds.
     */
    val animatable: Any?
    val callback: Any?
    val duration: Float

    constructor(duration: Float, animatable: Any?, callback: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.duration = duration
        this.animatable = animatable
        this.callback = callback
    }

    constructor(holder: AnimationStateHolder, duration: Float, callback: Function1<Float, Unit>) : super(1) {
        kind = 1
        animatable = holder
        this.duration = duration
        this.callback = callback
    }

    override fun invoke(t: Any?) {
        when (kind) {
            // Advances the holder's animation to the given frame time and reports the value change.
            1 -> {
                // For kind 1 the argument is the frame time in nanoseconds.
                val frameTimeNanos = (t as Number).toLong()
                val holder = animatable as AnimationStateHolder
                // Long.MIN_VALUE marks a holder that has seen no frame yet. Seeding it with this
                // frame makes the first elapsed time zero instead of a huge span.
                if (holder.lastFrameTimeNanos == Long.MIN_VALUE) {
                    holder.lastFrameTimeNanos = frameTimeNanos
                }
                val value = holder.value
                val initial = AnimationVector(value)
                val target = AnimationStateHolder.zeroVector
                // With duration 0 the play time is the duration the spec reports for this value,
                // target and velocity. Otherwise the elapsed time is divided by duration, so
                // 16,000,000 ns elapsed with duration 2 gives 8,000,000 ns.
                val playTimeNanos: Long = if (duration == 0f) {
                    holder.spec.getDurationNanos(AnimationVector(value), target, holder.velocity)
                } else {
                    MathUtils.roundToLong((frameTimeNanos - holder.lastFrameTimeNanos) / duration)
                }
                // Each frame restarts the spec from the current value and velocity and evaluates
                // it at the play time. Between frames the holder keeps only the value, velocity
                // and last frame time.
                val newValue = (holder.spec.getValueFromNanos(playTimeNanos, initial, target, holder.velocity) as AnimationVector).value
                holder.velocity = holder.spec.getVelocityFromNanos(playTimeNanos, initial, target, holder.velocity) as AnimationVector
                holder.lastFrameTimeNanos = frameTimeNanos
                // The delta is the old value minus the new one, so a move from 10 to 6 reports 4
                // to the callback.
                val delta = holder.value - newValue
                holder.value = newValue
                (callback as (Float) -> Unit)(delta)
            }
            // Consumes the animation step up to [duration]; stops the animation when it is not fully consumed.
            2 -> {
                val o = t as Animatable
                var target = 0f
                // The target is bounded by duration on the side of its sign. With duration 5, a
                // target of 8 becomes 5; with duration -5, a target of -8 becomes -5; duration 0
                // leaves the target at 0.
                if (duration > 0f) target = minOf((o.target.value as Number).toFloat(), duration)
                else if (duration < 0f) target = maxOf((o.target.value as Number).toFloat(), duration)
                val ref = animatable as Ref.FloatRef
                val d = target - ref.element
                // Stops the Animatable when the EasingFunction's clamp would change d, or when the
                // bound cut the target short. In both cases the accumulator still receives the
                // full, unclamped d.
                if (d != (callback as EasingFunction).clamp(d) ||
                    target != (o.target.value as Number).toFloat()
                ) {
                    o.stop()
                }
                ref.element += d
            }
            // Draws the content, then the asset translated by [duration] and rotated by 45 degrees.
            else -> {
                val i = t as NodeDrawScope
                i.drawContent()
                val icon = animatable as ImageAsset
                val filter = callback as ColorFilter2
                val drawContext = i.canvasScope.drawContext
                val previousSize = drawContext.size
                // The save/restore pair limits the translate and rotate to the asset. The previous
                // size is written back after restore, so the draw context leaves this block with
                // the size it had.
                drawContext.canvas.save()
                val transform = drawContext.transform
                // Translation comes before rotation, so the asset is rotated about the pivot in
                // the shifted space.
                transform.translate(duration, 0f)
                transform.rotate(45f, Offset.defaultPivot)
                DrawHelpers.drawAsset(i, icon, filter)
                drawContext.canvas.restore()
                drawContext.size = previousSize
            }
        }
    }
}
