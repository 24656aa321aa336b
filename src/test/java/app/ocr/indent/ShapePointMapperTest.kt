/*
 * Maps two design points through a mapper over Bounds(10, 20, 230, 88) and checks both the offset
 * and the scale.
 */
package app.ocr.indent

import geometry.Bounds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The indent's design points (110 x 34) land proportionally inside the bounds they map into. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShapePointMapperTest {
    @Test
    fun designPointsMapIntoTheBounds() {
        val mapper = ShapePointMapper(Bounds(10f, 20f, 230f, 88f))
        // The scale is 220/110 = 2 across and 68/34 = 2 down, so (55, 34) lands at 10 + 110 = 120
        // and 20 + 68 = 88.
        val bottomCentre = mapper.mapPoint(55f, 34f)
        assertEquals(120f, bottomCentre.x, 1e-4f)
        assertEquals(88f, bottomCentre.y, 1e-4f)
        val origin = mapper.mapPoint(0f, 0f)
        // Zero tolerance: the origin takes only the offset, with no rounding.
        assertEquals(10f, origin.x, 0f)
        assertEquals(20f, origin.y, 0f)
    }
}
