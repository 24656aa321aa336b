/*
 * Single-argument function object whose invoke casts both its argument and the stored target
 * according to kind, then runs one body. Kinds 0 and 1 call configureKeyframes, which reads
 * keyframes from the target and feeds them into the config object passed in. Kinds 2 to 8 each
 * handle a different case: storing into an array, inserting into a list, scaling a layer by pager
 * distance, or caching a page size. Any other kind compares an array entry with index. Only kind
 * 3, kind 8 and the fallback return something other than Unit.
 */
package app.dispatch4

import A0.e0_2
import H.K_2
import android.graphics.pdf.PdfRenderer
import android.util.Size
import app.nav2.J_2
import app.nav2.P_2
import m.r1_2
import n0.U_2
import app.ui9.Z_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

// One class serves several single-argument lambdas; kind selects the body.
class ProxyLambda(
    val index: Int,
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes target first and index second; both constructors fill the same three fields.
     */
    constructor(target: Any?, index: Int, kind: Int) : this(index, target, kind)

    /**
     * Kind 0 reads keyframes from an ItemHolder target and every other kind from a
     * ColorStateHolder; the two loops are otherwise identical. config.a is set to index first, and
     * then each keyframe is added at a time of index times fraction, truncated toward zero. When
     * TabItemsLambda builds this, index is the track duration, so with duration 300 and fraction
     * 0.25 the keyframe lands at 75.
     */
    fun configureKeyframes(config: Z_2<Any?>) {
        when (kind) {
            0 -> {
                config.a = index
                val keyframes = (target as ItemHolder).keyframes
                val size = keyframes.size
                for (i in 0 until size) {
                    // Any list element that is not a Keyframe throws ClassCastException here.
                    val keyframe = keyframes[i] as Keyframe
                    val value = keyframe.value
                    // The easing goes onto the object that this call returns, not onto config
                    // itself.
                    config.a((index * keyframe.fraction).toInt(), value).b = keyframe.easing
                }
            }
            else -> {
                config.a = index
                val keyframes = (target as ColorStateHolder).keyframes
                val size = keyframes.size
                for (i in 0 until size) {
                    val keyframe = keyframes[i] as Keyframe
                    val value = keyframe.value
                    config.a((index * keyframe.fraction).toInt(), value).b = keyframe.easing
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                configureKeyframes(o as Z_2<Any?>)
                Unit
            }
            1 -> {
                configureKeyframes(o as Z_2<Any?>)
                Unit
            }
            2 -> {
                // An index outside the target array throws, and the previous slot content is
                // overwritten.
                val element = o as e0_2
                (target as Array<e0_2?>)[index] = element
                Unit
            }
            // Inserts the whole target collection starting at position index and shifts later
            // elements right; index must lie between 0 and the list size inclusive. Returns the
            // Boolean from addAll.
            3 -> (o as MutableList<Any?>).addAll(index, target as Collection<Any?>)
            4 -> {
                val builder = o as k2.h_2
                val type: J_2 = P_2.j
                val argument: r1_2 = builder.a
                argument.c = type
                argument.a = y6.g_2.H((target as Sd.b_2<*>).descriptor, index)
                // Fields d and b are changed only when a comes out true; otherwise they keep what
                // builder.a already held.
                if (argument.a) {
                    argument.d = null
                    argument.b = true
                }
                Unit
            }
            5 -> {
                val semantics = o as H0.v_2
                val selected = target as Int?
                H0.t_2.g(semantics, selected != null && selected == index)
                Unit
            }
            6 -> {
                val layer = o as n0.B_2
                val pagerState = target as K_2
                // For example, if e.b.i() gives 3, index is 1 and e.c.i() gives -0.5, the offset
                // is 2 and the distance is 1.5. Because abs is taken, pages on either side at the
                // same gap get equal values.
                val pageOffset: Float = (pagerState.e.b.i() - index).toFloat()
                val distance = abs(pagerState.e.c.i() + pageOffset)
                // Scale and alpha share the same distance term and differ only in the first
                // arguments, 0.9 and 0.5.
                val scale = S0.m_2.K(0.9f, 1.0f, 1.0f - U5.b_2.P(distance, 0.0f, 1.0f))
                val alpha = S0.m_2.K(0.5f, 1.0f, 1.0f - U5.b_2.P(distance, 0.0f, 1.0f))
                val layerScope = layer as U_2
                layerScope.a(alpha)
                layerScope.j(scale)
                // Both j and k receive the same scale value.
                layerScope.k(scale)
                Unit
            }
            7 -> {
                val scope = o as D.D_2
                val itemKeys = Z9.f_2.a
                val content = Z9.g_2(index, target as wa.a_2)
                A0.A_2.u(scope, index, itemKeys, c0.c_2(content, true, -584313176), 2)
                Unit
            }
            8 -> {
                val page = o as PdfRenderer.Page
                val size = Size(page.width, page.height)
                val cache = target as ha.v_2
                // The Size is stored under index in cache.f and also returned as the lambda's
                // result.
                cache.f.put(index, size)
                size
            }
            else -> {
                val position = (o as Number).toInt()
                (target as db.m_2).c[position] == index
            }
        }
    }
}
