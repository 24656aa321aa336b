/*
 * Two-argument composable lambda that sends its seven stored values, the composer and two flag
 * ints to one of five functions chosen by kind, with the same argument order for each. Kinds 0 to
 * 3 go to io.ktor.utils.io.I_2.k, zb.b_2.i, U2.f_2.X and c4.a_2.z0, and any other kind goes to
 * c4.a_2.w0.
 */
package app.compose4
import U.i
import U.p
import U.a

class ParamForwarder(
    val modifier: g0.p_2?,
    val tint: n0.X_2?,
    val offsetX: Long,
    val offsetY: Long,
    val insets: app.design.ui.C_2?,
    val size: Float,
    val content: ec.n_2?,
    val flagsA: Int,
    val flagsB: Int,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), ec.n_2 {

    /**
     * Every kind does the same cast and call, and the typed invoke below picks the target.
     */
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
            2 -> {
                invoke(composer as U.o_2, (changed as Number).toInt())
                unit
            }
            3 -> {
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
        // Computed once before dispatch: flagsA has its lowest bit set, so 4 becomes 5, and passes
        // through U.u_2.p, while flagsB is forwarded unchanged.
        val updateConstraints = U.u_2.p(flagsA or 1)
        when (kind) {
            0 -> io.ktor.utils.io.I_2.k(modifier, tint, offsetX, offsetY, insets, size, content, c, updateConstraints, flagsB)
            1 -> zb.b_2.i(modifier, tint, offsetX, offsetY, insets, size, content, c, updateConstraints, flagsB)
            2 -> U2.f_2.X(modifier, tint, offsetX, offsetY, insets, size, content, c, updateConstraints, flagsB)
            3 -> c4.a_2.z0(modifier, tint, offsetX, offsetY, insets, size, content, c, updateConstraints, flagsB)
            else -> c4.a_2.w0(modifier, tint, offsetX, offsetY, insets, size, content, c, updateConstraints, flagsB)
        }
    }
}
