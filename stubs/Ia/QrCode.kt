@file:Suppress("ClassName")

package Ia

/*
 * Stand-in for the QR code library's model (qrose: its Android artifact is not served), as the QR
 * painter's draw body (DispatchLambda kind 19) reads it: the module matrix, each module's pixel
 * type, a module's neighbours, the shapes and brushes the options hold.
 */

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter

/** What one module of the code is. */
enum class i_2 { DarkPixel, LightPixel, Background }

/** Which of a module's eight neighbours are of its own pixel type. */
data class b_2(
    val topLeft: Boolean = false,
    val topRight: Boolean = false,
    val left: Boolean = false,
    val top: Boolean = false,
    val right: Boolean = false,
    val bottomLeft: Boolean = false,
    val bottom: Boolean = false,
    val bottomRight: Boolean = false,
) {
    companion object {
        /** No neighbour alike. */
        @JvmField
        val i = b_2()
    }
}

/** The code's modules: [a] on a side, each of a pixel type. */
class QrCodeMatrix(@JvmField val a: Int, private val types: Array<i_2>) {
    /** The pixel type of the module at column x, row y. */
    fun a(x: Int, y: Int): i_2 = types[x * a + y]
}

/** A shape drawn for a module, an eye frame or an eye ball: added to path at the given size. */
fun interface QrShapeModifier {
    fun a(path: Path, size: Float, neighbors: b_2): Path
}

/** A brush for the code's parts, made for the drawn size. */
fun interface QrBrush {
    fun a(size: Float, neighbors: b_2): Brush

    companion object {
        /** No brush given: the part is drawn with the dark modules. */
        @JvmField
        val Unspecified = QrBrush { _, _ -> throw IllegalStateException("Unspecified brush") }
    }
}

/** The shapes: b the dark modules, c the light ones, d the eye balls, e the eye frames. */
class QrShapes(
    @JvmField val b: QrShapeModifier,
    @JvmField val c: QrShapeModifier,
    @JvmField val d: QrShapeModifier,
    @JvmField val e: QrShapeModifier,
)

/** The brushes: a the dark modules, b the light ones, c the eye balls, d the eye frames. */
class QrColors(
    @JvmField val a: QrBrush,
    @JvmField val b: QrBrush,
    @JvmField val c: QrBrush = QrBrush.Unspecified,
    @JvmField val d: QrBrush = QrBrush.Unspecified,
)

/** The logo: a its painter (none for no logo), c its padding. */
class QrLogo(@JvmField val a: Painter? = null, @JvmField val c: Float = 0f)

/** The options: a shapes, b colours, c logo; e whether the fourth (bottom-right) eye is drawn. */
class QrOptions(
    @JvmField val a: QrShapes,
    @JvmField val b: QrColors,
    @JvmField val c: QrLogo = QrLogo(),
    @JvmField val e: Boolean = false,
)
