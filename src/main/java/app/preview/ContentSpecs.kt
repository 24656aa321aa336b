/*
 * Sixteen shared companion instances, each fixed to one kind, act as small one-argument functions.
 * Kinds 6 to 9 return signed half-size offsets. Kind 10 combines Spec6 to Spec9 into two
 * transition values, picked by comparing two numbers from its scope. The semantics kinds go
 * through the second invoke overload. The remaining kinds cast, wrap or unwrap their argument, or
 * build a ProgressSliderState from a list.
 */
package app.preview

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class ContentSpecs(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Slide offset for a full size of [i]: half of it, negated for kinds 7 and 8. */
    fun offset(i: Int): Int = when (kind) {
        6 -> i / 2
        // Integer division truncates toward zero: for i = 101, kind 6 gives 50 and kinds 7 and 8
        // give -50, not -51.
        7 -> -i / 2
        8 -> -i / 2
        else -> i / 2
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 1 and 4 only check the argument's type and return Unit. A wrong type throws
        // ClassCastException.
        0 -> (p1 as Number).toInt().let { Unit }
        1 -> (p1 as Number).toInt().let { Unit }
        // Kinds 2 and 3 are inverses: 2 wraps a number in an AnimationVector1D and 3 reads its
        // value back.
        2 -> AnimationVector1D((p1 as Number).toFloat())
        3 -> (p1 as AnimationVector1D).value
        4 -> (p1 as Placeable.PlacementScope).let { Unit }
        5 -> invoke(p1 as SemanticsPropertyReceiver).let { Unit }
        6 -> offset((p1 as Number).toInt())
        7 -> offset((p1 as Number).toInt())
        8 -> offset((p1 as Number).toInt())
        9 -> offset((p1 as Number).toInt())
        10 -> {
            val scope = p1 as t.s_2
            val transitionScope = scope as t.x_2
            // The slide direction depends on how the two states compare.
            val isForward = (transitionScope.c() as Number).toInt() > (transitionScope.a() as Number).toInt()
            // The forward branch pairs Spec6 (+i/2) with Spec7 (-i/2), and the other pairs Spec8
            // (-i/2) with Spec9 (+i/2). For an argument of 200, that is 100 then -100 against -100
            // then 100.
            U2.f_2.h3(
                if (isForward) {
                    androidx.compose.animation.a_2.m(null, Spec6, 1).b(androidx.compose.animation.a_2.f(null, 3))
                } else {
                    androidx.compose.animation.a_2.m(null, Spec8, 1).b(androidx.compose.animation.a_2.f(null, 3))
                },
                if (isForward) {
                    androidx.compose.animation.a_2.n(null, Spec7, 1).b(androidx.compose.animation.a_2.g(null, 3))
                } else {
                    androidx.compose.animation.a_2.n(null, Spec9, 1).b(androidx.compose.animation.a_2.g(null, 3))
                }
            ).apply {
                d = t.k0_2(false, t.o_2.b)
            }
        }
        11 -> invoke(p1 as SemanticsPropertyReceiver).let { Unit }
        12 -> p1 as Boolean
        13 -> invoke(p1 as SemanticsPropertyReceiver).let { Unit }
        14 -> invoke(p1 as SemanticsPropertyReceiver).let { Unit }
        else -> {
            // Kind 15 and any unknown kind land here. Fewer than three elements makes
            // destructuring throw IndexOutOfBoundsException, and extra elements are ignored.
            val (first, second, third) = p1 as List<*>
            ProgressSliderState(
                (first as Number).toFloat(),
                (second as Number).toFloat(),
                (third as Number).toFloat(),
            )
        }
    }

    /**
     * Only kinds 11 and 13 act on the receiver. Kinds 5 and 14 do nothing.
     */
    fun invoke(v: SemanticsPropertyReceiver) {
        when (kind) {
            5 -> Unit
            11 -> H0.t_2.i(v)
            13 -> H0.r_2.u.a(v, "title")
            else -> Unit
        }
    }

    /**
     * Kind 10 reads Spec6 to Spec9 from here, so those four must keep kinds 6 to 9.
     */
    companion object {
        @JvmField
        val Spec0 = ContentSpecs(0)
        @JvmField
        val Spec1 = ContentSpecs(1)
        @JvmField
        val Spec2 = ContentSpecs(2)
        @JvmField
        val Spec3 = ContentSpecs(3)
        @JvmField
        val Spec4 = ContentSpecs(4)
        @JvmField
        val Spec5 = ContentSpecs(5)
        @JvmField
        val Spec6 = ContentSpecs(6)
        @JvmField
        val Spec7 = ContentSpecs(7)
        @JvmField
        val Spec8 = ContentSpecs(8)
        @JvmField
        val Spec9 = ContentSpecs(9)
        @JvmField
        val Spec10 = ContentSpecs(10)
        @JvmField
        val Spec11 = ContentSpecs(11)
        @JvmField
        val Spec12 = ContentSpecs(12)
        @JvmField
        val Spec13 = ContentSpecs(13)
        @JvmField
        val Spec14 = ContentSpecs(14)
        @JvmField
        val Spec15 = ContentSpecs(15)
    }
}
