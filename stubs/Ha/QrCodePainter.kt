@file:Suppress("ClassName")

package Ha

/*
 * Stand-in for the QR code library's painter (qrose: its Android artifact is not served), as its
 * draw body (DispatchLambda kind 19) reads it, and the two lambdas that body makes to build and
 * cache an eye's path.
 */

import Ia.QrBrush
import Ia.QrCodeMatrix
import Ia.QrOptions
import Ia.QrShapeModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The QR painter: its matrix, options, eye layout and the tests its draw body asks. */
interface e_2 {
    /** The module matrix. */
    val B: QrCodeMatrix

    /** The options. */
    val z: QrOptions

    /** The side, in modules, of the area the eyes sit in. */
    val A: Int

    /** The offset, in modules, of that area in the matrix. */
    val D: Int

    /** The eye balls' top-left modules. */
    val E: List<Pair<Int, Int>>

    /** The eye frames' top-left modules. */
    val F: List<Pair<Int, Int>>

    /** The logo's size in scope, packed (width bits high, height bits low). */
    fun l(scope: DrawScope): Long

    /** Whether the dark modules are drawn each with its own brush. */
    fun m(): Boolean

    /** Whether the light modules are drawn each with its own brush. */
    fun n(): Boolean

    /** Whether the module at x, y lies under the logo. */
    fun o(x: Int, y: Int): Boolean

    /** The brush for one eye part of the given module size, made when first asked. */
    fun k(brush: QrBrush, unit: Float): EyeBrush
}

/** An eye part's brush: [a] makes it. */
class EyeBrush(@JvmField val a: () -> Brush)

/** Builds shape at size into buffer (emptied first) and gives the path. */
class c_2(
    private val buffer: Path,
    private val shape: QrShapeModifier,
    private val size: Float,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : () -> Path {
    override fun invoke(): Path {
        buffer.rewind()
        shape.a(buffer, size, Ia.b_2.i)
        return buffer
    }
}

/** The built path of one eye shape, built on the first call and kept in ref. */
class d_2(
    private val builder: () -> Path,
    private val ref: kotlin.jvm.internal.y_2,
    @Suppress("UNUSED_PARAMETER") painter: e_2,
    @Suppress("UNUSED_PARAMETER") size: Float,
) : () -> Any? {
    override fun invoke(): Any? {
        val built = ref.element ?: builder()
        ref.element = built
        return built
    }
}
