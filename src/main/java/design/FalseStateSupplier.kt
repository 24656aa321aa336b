/*
 * Each call returns a new value from f_2.I2, seeded with false and w1_2.a.
 */
package design

import U.w1_2
import U2.f_2

object FalseStateSupplier : () -> Any? {
    override fun invoke(): Any? {
        return f_2.I2(false, w1_2.a)
    }

}
