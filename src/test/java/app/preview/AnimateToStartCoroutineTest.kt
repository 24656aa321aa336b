package app.preview

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

/** The progress animation leaves the value alone when the system turns animations off. */
class AnimateToStartCoroutineTest {
    @Test
    fun animationsOffLeavesTheValue() {
        val off = object : MotionDurationScale {
            override val scaleFactor = 0f
        }
        val progress = Animatable(0.25f)
        runBlocking(off) { AnimateToStartCoroutine(3.seconds, progress)(this) }
        assertEquals(0.25f, progress.value)
    }
}
