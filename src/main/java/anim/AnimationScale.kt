package anim

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Reads the animation duration scale a coroutine runs under, as Compose's animations do. */
object AnimationScale {
    /** The context's MotionDurationScale factor, 1 when it has none (0 means animations are off). */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
