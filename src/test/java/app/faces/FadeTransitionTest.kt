package app.faces

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import org.junit.Assert.assertEquals
import org.junit.Test

/** The faces screen's enter and exit transitions: a 700 ms fade in and out. */
class FadeTransitionTest {
    @Test
    fun fadesOverSevenHundredMillis() {
        assertEquals(fadeIn(tween(700)), FadeInTransition.instance.invoke(null))
        assertEquals(fadeOut(tween(700)), FadeOutTransition.instance.invoke(null))
    }
}
