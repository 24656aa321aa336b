/*
 * One-argument lambda: kind 0 wraps S0.m_2.f(c4.a_2.N3(source.a.f()), 0) in an X0.h_2, and other
 * kinds return Z_2.a(source).y(Y_2.a).
 */
package app.compose4

import P.Y_2
import P.Z_2

class SizeMapper(
    val source: Z_2,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), ec.k_2 {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                input as X0.b_2
                val offset = S0.m_2.f(c4.a_2.N3(source.a.f()), 0)
                X0.h_2(offset)
            }
            else -> {
                (input as Number).toFloat()
                Z_2.a(source).y(Y_2.a)
            }
        }
    }
}
