/*
 * Draws a rounded shape in three layers. First p0.g_2.m fills it with the colour read from
 * trackColorState. Then the colour from fractionState goes to c4.a_2.J1 with the same corner
 * radius. While thumbVisibleState is non-zero, two more J1 calls follow, in endColor and
 * startColor, with sizes taken from SliderSizes. Every size passes through Canvas.y on each draw.
 */
package app.preview

import kotlin.jvm.internal.Lambda

class TrackDrawer(
    private val startColor: Long,
    private val endColor: Long,
    private val fractionState: U.t1_2<n0.t_2>,
    private val trackColorState: U.t1_2<n0.t_2>,
    private val thumbVisibleState: U.t1_2<Float>
) : Lambda<Unit>(1), Function1<p0.i_2, Unit> {

    override fun invoke(Canvas: p0.i_2) {
        val trackColor = fractionState.value.a
        val active = trackColorState.value.a
        val cornerrad = thumbVisibleState

        // A zero state means no inset; otherwise the fill is inset by Canvas.y(0.5f) on each side,
        // e.g. width 20 and gap 1 give an 18 by 18 fill at (1, 1).
        val gap = if (cornerrad.value.toFloat() == 0.0f) 0.0f else Canvas.y(0.5f)
        val width = Canvas.y(SliderSizes.SmallGap)
        val radius = Canvas.y(SliderSizes.MediumGap)

        // One radius shared by the fill and the first J1 call.
        val radius4 = Ub.g_2.f(radius, radius)

        val packed = M2.I_2.I(0.0f + gap, 0.0f + gap)
        p0.g_2.m(Canvas, active, packed, Ub.g_2.H(width - 2 * gap, width - 2 * gap), radius4, p0.l_2.a, 0.0f, 224)

        val topLeft = m0.c_2.b
        val size = Ub.g_2.H(Canvas.y(SliderSizes.SmallGap), Canvas.y(SliderSizes.SmallGap))
        val stroke = p0.m_2(Canvas.y(SliderSizes.LargeGap), 0.0f, 0, 0, 30)

        c4.a_2.J1(Canvas, trackColor, topLeft, size, radius4, stroke)

        // The same state that controls the inset also decides whether the extra pair is drawn.
        if (thumbVisibleState.value.toFloat() != 0.0f) {
            // Shifted by minus ContainerExtent on both axes relative to the other layers.
            val packed2 = M2.I_2.I(-Canvas.y(SliderSizes.ContainerExtent), -Canvas.y(SliderSizes.ContainerExtent))
            val size2 = Ub.g_2.H(Canvas.y(SliderSizes.InnerSpacing), Canvas.y(SliderSizes.InnerSpacing))
            val radius2 = Ub.g_2.f(Canvas.y(SliderSizes.ContainerStroke), Canvas.y(SliderSizes.ContainerStroke))
            
            c4.a_2.J1(Canvas, endColor, packed2, size2, radius2, p0.m_2(Canvas.y(SliderSizes.ContainerExtent), 0.0f, 0, 0, 30))

            val size3 = Ub.g_2.H(Canvas.y(SliderSizes.SmallGap), Canvas.y(SliderSizes.SmallGap))
            val radius3 = Ub.g_2.f(Canvas.y(SliderSizes.MediumGap), Canvas.y(SliderSizes.MediumGap))
            
            c4.a_2.J1(Canvas, startColor, topLeft, size3, radius3, p0.m_2(Canvas.y(SliderSizes.LargeGap), 0.0f, 0, 0, 30))
        }
    }
}
