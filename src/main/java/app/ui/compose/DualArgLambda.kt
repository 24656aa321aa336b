/*
 * Two-argument function whose kind selects the calculation: kind 0 passes 0 and the integer first
 * argument to BoxAlignment.align. Any other kind takes the height from an IntSize, aligns it the
 * same way and wraps the scaled result in Dimens.
 */
package app.ui.compose

import app.functional.BoxAlignment
import app.functional.VerticalAlignment
import app.scan.ui.ScanHelpers
import app.unit.Dimens
import app.unit.IntSize
import kotlin.jvm.internal.Lambda

class DualArgLambda(val target: VerticalAlignment, val kind: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> (target as BoxAlignment).align(0, (first as Number).toInt())
            else -> {
                val packed = (first as IntSize).packedValue
                // The low 32 bits of the packed size hold the height.
                val height = (0xffffffffL and packed).toInt()
                Dimens(ScanHelpers.scaleValue(0, (target as BoxAlignment).align(0, height)))
            }
        }
    }
}
