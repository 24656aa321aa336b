/*
 * Holds two draw callbacks that share untyped fields. Each public constructor fixes the mode and
 * maps its arguments onto those fields, and invoke casts them back. Mode 0 paints the painter into
 * a square and then calls p0.g_2.c with the color, a radius and an offset read from the geometry
 * and progress states. Mode 1 keeps the rendered bitmap and its packed size in the Ref holders and
 * replaces both whenever a size with nonzero sides arrives.
 */
package app.ui.drawing

import drawable.ShadowDrawable
import kotlin.jvm.internal.Ref

/**
 * Mode 0 draws the indicator on a canvas; mode 1 renders the drawable into a new bitmap
 * whenever a non-empty size is reported.
 */
internal class CanvasDrawLambda private constructor(
    private val mode: Int,
    private val painterOrDensity: Any,
    private val color: Long,
    private val tint: Long,
    private val geometryOrBitmap: Any,
    private val progressOrSize: Any,
    private val dimension: Float,
) : Function1<Any?, Unit>
{
    /**
     * Mode 1. Radius becomes dimension and is converted to pixels through the density at draw
     * time. The Ref holders are written by invoke, so their contents outlive a single call.
     */
    constructor(
        density: X0.b_2,
        color: Long,
        tint: Long,
        bitmapRef: Ref.ObjectRef<Any?>,
        sizeRef: Ref.LongRef,
        radius: Float,
    ) : this(1, density, color, tint, bitmapRef, sizeRef, radius)

    /**
     * Mode 0. The size argument becomes dimension, geometry goes into geometryOrBitmap and
     * progress into progressOrSize.
     */
    constructor(
        painter: r0.O_2,
        color: Long,
        geometry: U.i0_2,
        size: Float,
        tint: Long,
        progress: U.t1_2,
    ) : this(0, painter, color, tint, geometry, progress, size)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val drawScope = value as p0.i_2
                // Both sides equal dimension, so a size of 24f gives a 24 by 24 area.
                val imageSize = Ub.g_2.H(dimension, dimension)

                q0.b_2.h(painterOrDensity as r0.O_2, drawScope, imageSize, N6.e_2.b(5, tint), 2)

                val geometry = geometryOrBitmap as U.t1_2
                val radius = (geometry.value as IndicatorGeometry).radius
                // x comes from the progress state's nested value, and y sits 20 units above the
                // geometry's bottom, for example bottom 100f gives 80f.
                val offset = M2.I_2.I(
                    (((progressOrSize as U.t1_2).value as U.i0_2).value as Number).toFloat(),
                    (geometry.value as IndicatorGeometry).bottom - 20.0f,
                )

                p0.g_2.c(drawScope, color, radius, offset, 0.0f, null, 5, 56)
            }
            else -> {
                // Sizes with a zero width or height are ignored.
                val size = (value as X0.j_2).takeIf {
                    (it.a shr 32).toInt() != 0 && (it.a and 0xffffffffL).toInt() != 0
                }
                if (size != null) {
                    val radiusPx = (painterOrDensity as X0.b_2).y(dimension)
                    val drawable = ShadowDrawable(radiusPx, color, tint)

                    @Suppress("UNCHECKED_CAST")
                    val bitmapRef = geometryOrBitmap as Ref.ObjectRef<Any?>
                    // An earlier bitmap, when one exists and a_2.p returns it, is recycled before
                    // being replaced, so repeated resizes do not keep old bitmaps.
                    val previous = bitmapRef.element as n0.D_2?
                    if (previous != null) {
                        androidx.compose.ui.graphics.a_2.p(previous)?.recycle()
                    }

                    // Width is in the high 32 bits and height in the low 32, so 0x0000006400000032
                    // means 100 by 50.
                    val packed = size.a
                    val bitmap = androidx.compose.ui.graphics.a_2.g(
                        (packed shr 32).toInt(),
                        (0xffffffffL and packed).toInt(),
                        0,
                        24,
                    )
                    val canvas = androidx.compose.ui.graphics.a_2.a(bitmap)
                    // The bounds span the whole new bitmap, so the drawable fills it.
                    drawable.setBounds(0, 0, n0.d_2.a(canvas).width, n0.d_2.a(canvas).height)
                    drawable.draw(n0.d_2.a(canvas))

                    // The bitmap and size holders are updated together only after drawing, which
                    // keeps them in step.
                    bitmapRef.element = bitmap
                    (progressOrSize as Ref.LongRef).element = packed
                }
            }
        }
    }

}
