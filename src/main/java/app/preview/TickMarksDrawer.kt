/*
 * Draws a track line, a highlighted segment and round tick marks through p0.g_2 calls. Both
 * fractions from the providers are mapped onto a line whose ends extend Canvas.N(9.9f) past each
 * side of the width, with the ends swapped in right-to-left layout. The full line is drawn in
 * activeColor, then the part between the two fractions in inactiveColor on top. Each tick becomes
 * a circle whose colour depends on whether it lies outside that range.
 */
package app.preview

import kotlin.jvm.internal.Lambda

class TickMarksDrawer(
    private val ticks: FloatArray,
    private val fractionProvider: () -> Float,
    private val valueProvider: () -> Float,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val disabledActiveColor: Long,
    private val disabledInactiveColor: Long
) : Lambda<Unit>(1), Function1<p0.i_2, Unit> {

    override fun invoke(Canvas: p0.i_2) {
        val currentActiveFrac = fractionProvider()
        val currentInactiveFrac = valueProvider()
        val isRtl = Canvas.getLayoutDirection() == X0.k_2.Rtl

        // Despite its name, this is the second coordinate of every packed point below, so all
        // points share it.
        val startX = m0.c_2.f(Canvas.R())
        val minAnchor = M2.I_2.I(0.0f - Canvas.N(9.9f), startX)
        val maxAnchor = M2.I_2.I(m0.f_2.e(Canvas.f()) + Canvas.N(9.9f), startX)
        
        // Under RTL the ends swap, so fraction 0 maps to the right-hand end.
        val rtlMin = if (isRtl) maxAnchor else minAnchor
        val rtlMax = if (isRtl) minAnchor else maxAnchor

        val startT = if (isRtl) M2.I_2.I(m0.f_2.e(Canvas.f()), startX) else M2.I_2.I(0.0f, startX)
        val endT = if (isRtl) M2.I_2.I(0.0f, startX) else M2.I_2.I(m0.f_2.e(Canvas.f()), startX)

        val tickRad = Canvas.y(CheckboxKt.TickSize)
        val matAlp = Canvas.y(CheckboxKt.TrackHeight)

        // Full track line
        p0.g_2.g(Canvas, activeColor, rtlMin, rtlMax, matAlp, 1, 0.0f, 480)
        // Linear mapping: with ends at 0 and 200 and valueProvider returning 0.25, the x is 50;
        // the next anchor does the same with fractionProvider.
        val minActiveX = Offset_e(rtlMin) + (Offset_e(rtlMax) - Offset_e(rtlMin)) * currentInactiveFrac
        val currentActiveAnchor = M2.I_2.I(minActiveX, startX)
        
        val minInactiveX = Offset_e(rtlMin) + (Offset_e(rtlMax) - Offset_e(rtlMin)) * currentActiveFrac
        val currentInactiveAnchor = M2.I_2.I(minInactiveX, startX)
        
        // Segment between the two fractions
        p0.g_2.g(Canvas, inactiveColor, currentInactiveAnchor, currentActiveAnchor, matAlp, 1, 0.0f, 480)

        for (x in ticks) {
            // Outside the range counts as active; e.g. fractions 0.2 and 0.6 make ticks 0.1 and
            // 0.8 active and 0.4 inactive.
            val tickActive = (x > currentInactiveFrac || x < currentActiveFrac)
            val selectedColor = if (tickActive) disabledActiveColor else disabledInactiveColor
            
            // Ticks are placed from startT and endT, which lack the widening used for the line
            // ends.
            val pointAnchor = M2.I_2.I(Offset_e(M2.I_2.t0(x, startT, endT)), startX)
            // The radius is half of CheckboxKt.TickSize after conversion by Canvas.y.
            p0.g_2.c(Canvas, selectedColor, tickRad / 2.0f, pointAnchor, 0.0f, null, 0, 120)
        }
    }

    private fun Offset_e(offset: Long): Float = m0.c_2.e(offset)
}
