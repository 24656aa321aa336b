package app.motion

import kotlin.coroutines.CoroutineContext

/** The animation duration scale the coroutine runs under (see anim.AnimationScale): 0 when animations are off. */
fun durationScale(context: CoroutineContext): Float = anim.AnimationScale.durationScale(context)
