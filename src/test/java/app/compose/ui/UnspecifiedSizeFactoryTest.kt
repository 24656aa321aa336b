package app.compose.ui

import androidx.compose.ui.geometry.Size
import org.junit.Assert.assertEquals
import org.junit.Test

/** The factory's boxed size is Compose's Size.Unspecified. */
class UnspecifiedSizeFactoryTest {
    @Test
    fun makesTheUnspecifiedSize() {
        val size = UnspecifiedSizeFactory() as Size
        assertEquals(Size.Unspecified, size)
    }
}
