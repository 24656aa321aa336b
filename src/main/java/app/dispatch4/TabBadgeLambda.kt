/*
 * Three-argument function object that casts its arguments according to kind and either returns an
 * animation spec or renders content through the composer. Kind 0 builds a tween from index and
 * wraps it in WrappedSpec when segment.c() is false. Kinds 3 and 6 pass their arguments to the
 * typed invoke overload, which shows text based on index. Every other kind draws through
 * drawBadges using the tab position at index. Apart from kinds 3 and 6, the third argument is
 * converted to Int and then dropped.
 */
package app.dispatch4

import C.p0_2
import Kb.A0_2
import R.Y0_2
import R.a1_2
import R.b1_2
import R9.V_2
import app.ui9.F_2
import app.ui9.H_2
import app.ui9.u0_2
import app.ui9.c
import Jb.a
import u.f_2
import kotlin.jvm.internal.Lambda
import U.Z
import U.u
import U.E
import U.T
import U.a
import U.d

// One class serves several tab and badge lambdas; kind selects the body.
class TabBadgeLambda(
    val index: Int,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch reads tabPositions[index]. Only kind 2 checks the bounds first, so the other
     * kinds throw when index is at or beyond the list size. Kind 7 and the fallback make the same
     * call. invoke never reaches this method with kind 0, 3 or 6.
     */
    fun drawBadges(tabPositions: List<*>, composer: U.o_2) {
        when (kind) {
            1 -> {
                b1_2.a.a(0.0f, 3072, 6, 0L, composer, b1_2.d(tabPositions[index] as Y0_2))
            }
            2 -> {
                // With three positions and index 3, kind 2 draws nothing instead of throwing.
                if (index < tabPositions.size) {
                    b1_2.a.a(0.0f, 3072, 6, 0L, composer, b1_2.d(tabPositions[index] as Y0_2))
                }
            }
            4 -> {
                V_2.d(0, 6, 0L, composer, b1_2.d(tabPositions[index] as Y0_2), null)
            }
            5 -> {
                val currentTabPosition = tabPositions[index] as Y0_2
                // Kind 5 builds its modifier and a corner shape from the current tab position and
                // the composer, then passes both to V_2.d; the other kinds pass only b1_2.d of the
                // position.
                val indicatorModifier = g0.j_2(a1_2(currentTabPosition, 1))
                val shape = Jb.a_2.b(composer).a
                val cornerSize = K.d_2.a
                V_2.d(0, 2, 0L, composer, indicatorModifier, K.a_2.b(shape, cornerSize, cornerSize, null, null, 12))
            }
            7 -> {
                A0_2.c(0, 2, 0L, composer, b1_2.d(tabPositions[index] as Y0_2))
            }
            else -> {
                A0_2.c(0, 2, 0L, composer, b1_2.d(tabPositions[index] as Y0_2))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val segment = p1 as u0_2<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as U.s_2
                // Z is called with a fixed key before the spec is built, and u(false) runs after
                // it, on every kind-0 call.
                composerImpl.Z(2115989621)
                val easing: F_2 = H_2.d
                // index is the first argument to the tween, and easing comes from H_2.d.
                val tween: app.ui9.I_2<Any?> = f_2.w(index, 0, easing, 2)
                // segment.c() must return a Boolean or the cast throws. When it is false, the
                // tween is wrapped together with index.
                val spec = if (!(segment.c() as Boolean)) WrappedSpec(tween, index) else tween
                composerImpl.u(false)
                spec
            }
            1 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                drawBadges(tabPositions, composer)
                Unit
            }
            2 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                drawBadges(tabPositions, composer)
                Unit
            }
            3 -> {
                // Casts p1 to p0_2 and passes the third argument on as changed flags, so the
                // page-label branch runs.
                invoke(p1 as p0_2, p2 as U.o_2, (p3 as Number).toInt())
                Unit
            }
            4 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                drawBadges(tabPositions, composer)
                Unit
            }
            5 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                drawBadges(tabPositions, composer)
                Unit
            }
            6 -> {
                // Same overload as kind 3, but kind 6 reaches its fallback branch, which shows the
                // bare number.
                invoke(p1 as p0_2, p2 as U.o_2, (p3 as Number).toInt())
                Unit
            }
            7 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                drawBadges(tabPositions, composer)
                Unit
            }
            else -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                drawBadges(tabPositions, composer)
                Unit
            }
        }
    }

    fun invoke(scope: p0_2, composer: U.o_2, changed: Int) {
        when (kind) {
            3 -> {
                // Worked values: changed 16 gives 16 and 0x51 = 16, so when E() is true, T() runs
                // and nothing is drawn. changed 17 gives 17, so the text is always drawn.
                if ((changed and 0x51) == 16) {
                    val c = composer as U.s_2
                    if (c.E()) {
                        c.T()
                        return
                    }
                }
                // shows the 1-based page number
                val displayText = "Page " + (index + 1)
                // Kind 3 passes the label with mostly default-looking arguments; only the text and
                // the composer vary.
                i6.b_2.L(displayText, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val c = composer as U.s_2
                    if (c.E()) {
                        c.T()
                        return
                    }
                }
                // Unlike kind 3, the index is shown unshifted, so index 0 displays as "0".
                c4.a_2.C0(index.toString(), null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 3, false, 1, 0,
                    null, null, composer, 0, 24960, 241662)
            }
        }
    }
}
