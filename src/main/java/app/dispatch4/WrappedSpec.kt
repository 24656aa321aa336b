@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/**
 * [spec] played backwards over [durationMillis]: the spec a Boolean transition runs on its way back
 * to false, so the return retraces the way out.
 */
class WrappedSpec<T>(
    private val spec: FiniteAnimationSpec<T>,
    private val durationMillis: Int,
) : FiniteAnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedFiniteAnimationSpec<V> =
        Reversed(spec.vectorize(converter), durationMillis * 1_000_000L)

    /** The vectorized form: play time t reads the wrapped spec at duration - t, ends swapped. */
    private class Reversed<V : AnimationVector>(
        private val animation: VectorizedFiniteAnimationSpec<V>,
        private val durationNanos: Long,
    ) : VectorizedFiniteAnimationSpec<V> {
        override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
            animation.getValueFromNanos(durationNanos - playTimeNanos, targetValue, initialValue, initialVelocity)

        override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
            val velocity = animation.getVelocityFromNanos(durationNanos - playTimeNanos, targetValue, initialValue, initialVelocity)
            // Time runs the other way, so the velocity changes sign.
            @Suppress("UNCHECKED_CAST")
            val reversed = velocity.newVector() as V
            for (i in 0 until velocity.size) reversed[i] = -velocity[i]
            return reversed
        }

        override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long = durationNanos
    }
}
