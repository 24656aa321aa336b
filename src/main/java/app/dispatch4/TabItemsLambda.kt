/*
 * Turns each track in items.items into a key and animation-spec pair, keeping the track order. A
 * track's values pick a keyframe builder: ColorStateHolder uses ProxyLambda kind 1 and ItemHolder
 * uses kind 0, with the track duration passed as the builder's index. A nonzero repeat count wraps
 * the keyframes in h0_2. The pairs go into a StyleInput, which is wrapped with index when
 * segment.c() is false.
 */
package app.dispatch4

import app.ui9.a0_2
import app.ui9.h0_2
import app.ui9.u0_2
import kotlin.jvm.internal.Lambda
import U.Z
import U.u

class TabItemsLambda(
    val items: Items,
    val index: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as u0_2<*>
        val composer = p2 as U.o_2
        (p3 as Number).toInt()
        val composerImpl = composer as U.s_2
        composerImpl.Z(-361329948)
        val tracks = items.items
        // Sized to the track count so there is exactly one pair per track.
        val result = ArrayList<Any?>(tracks.size)
        val s0 = tracks.size
        for (i in 0 until s0) {
            val track = tracks[i] as AnimatedItem
            val key = track.key
            val value = track.values
            val duration = track.duration
            // ColorStateHolder is tested first; any value that is neither type throws with the
            // value in the message.
            val keyframes: a0_2<Any?> = if (value is ColorStateHolder) {
                u.f_2.t(ProxyLambda(duration, value, 1))
            } else {
                if (value !is ItemHolder) {
                    throw RuntimeException("Unexpected value type: $value")
                }
                u.f_2.t(ProxyLambda(duration, value, 0))
            }
            var spec: Any = keyframes
            var repeatCount = track.repeatCount
            if (repeatCount != 0) {
                // -1 repeats without end, any other count adds the first run
                if (repeatCount == -1) {
                    repeatCount = Int.MAX_VALUE
                } else {
                    // A count of 2 becomes 3, and a count of 0 skips the wrapper entirely.
                    repeatCount++
                }
                spec = h0_2(repeatCount, keyframes, track.repeatMode, 0)
            }
            result.add(Pair(key, spec))
        }
        val iVar = StyleInput(result)
        val animationSpec = if (!(segment.c() as Boolean)) WrappedSpec(iVar, index) else iVar
        composerImpl.u(false)
        return animationSpec
    }
}
