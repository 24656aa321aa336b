/*
 * Calls MeasureLambda directly with a plain MeasureScope and packed constraints, and checks the
 * layout size it returns. The width gains 16 and the height 8, and the results are then clamped to
 * the constraints.
 */
package app.compose.internal

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

/** The lazy list's layout step: the content size plus the padding, kept within the constraints. */
class MeasureLambdaTest {
    private val scope = object : MeasureScope {
        override val density = 1f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    /**
     * Constraints keeps its packed Long internal, and MeasureLambda takes that Long, so the
     * suppression lets the test read it.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun packed(constraints: Constraints): Long = constraints.value

    @Test
    fun sizeIsContentPlusPaddingWithinConstraints() {
        val constraints = packed(Constraints(minWidth = 0, maxWidth = 110, minHeight = 80, maxHeight = 200))
        // 100 + 16 = 116 is cut to the max width 110; 50 + 8 = 58 is raised to the min height 80.
        val result = MeasureLambda(scope, constraints, 16, 8, 0).invoke(100, 50) { }
        assertEquals(110, result.width)
        assertEquals(80, result.height)
        // 40 + 16 = 56 and 150 + 8 = 158 are both inside the bounds, so they pass through
        // unchanged.
        val fits = MeasureLambda(scope, constraints, 16, 8, 0).invoke(40, 150) { }
        assertEquals(56, fits.width)
        assertEquals(158, fits.height)
    }
}
