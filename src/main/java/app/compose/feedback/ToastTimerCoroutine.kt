package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

object ToastTimerCoroutine {
    // Runs the progress to 1 over the toast's duration, or stops it when there is none;
    // does nothing while animations are disabled.
    fun create(
        duration: Duration?,
        progress: Animatable<Float, AnimationVector1D>
    ): suspend CoroutineScope.() -> Unit = timer@{
        // Without a MotionDurationScale in the context, the scale is treated as 1.
        val durationScale = coroutineContext[MotionDurationScale]
        val scale: Float
        if (durationScale != null) {
            scale = durationScale.scaleFactor
        } else {
            scale = 1.0f
        }
        // A negative scale fails here with IllegalStateException.
        check(scale >= 0.0f)
        // A scale of zero means animations are off, so progress is left untouched.
        if (scale == 0.0f) {
            return@timer
        }
        if (duration == null) {
            progress.stop()
        } else {
            // The tween length is in whole milliseconds; for example, a 4 second duration becomes
            // 4000 ms.
            progress.animateTo(1.0f, tween(duration.inWholeMilliseconds.toInt(), easing = app.ui9.G_2.a))
        }
    }
}
