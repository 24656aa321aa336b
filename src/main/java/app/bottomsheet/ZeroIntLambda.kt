/*
 * Maps any IntSize to 0; the shared instance declares arity 1, matching invoke.
 */
package app.bottomsheet

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class ZeroIntLambda(arity: Int) : Lambda<Int>(arity), (IntSize) -> Int {
    override fun invoke(size: IntSize): Int = 0

    companion object {
        val instance = ZeroIntLambda(1)
    }
}
