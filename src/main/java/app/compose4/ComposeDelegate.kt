/*
 * Two-argument composable lambda that forwards content and the composer to U0_2.d for kind 0,
 * S9.u_2.a for kind 1, or Lb.l_2.a for any other kind.
 */
package app.compose4

import P.U0_2
import U.p
import U.a

class ComposeDelegate(
    val content: ec.n_2?,
    val flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), ec.n_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = Qb.x_2.a
        return when (kind) {
            0 -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
            1 -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
            else -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
        }
    }

    fun invoke(c: U.o_2, changed: Int) {
        when (kind) {
            // Every target gets U.u_2.p(flags or 1); the or sets the lowest bit, so flags 6
            // becomes 7 and 7 stays 7.
            0 -> U0_2.d(content, c, U.u_2.p(flags or 1))
            1 -> S9.u_2.a(content, c, U.u_2.p(flags or 1))
            else -> Lb.l_2.a(content, c, U.u_2.p(flags or 1))
        }
    }
}
