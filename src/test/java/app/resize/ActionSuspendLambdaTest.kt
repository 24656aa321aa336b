/*
 * Calls ActionSuspendLambda directly, the way a suspend function is called, with two pictures and
 * a do-nothing continuation. It checks that each picture reaches the wrapped action in order and
 * that the call returns Unit at once instead of suspending.
 */
package app.resize

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A resize event's picture goes to the action once per run, and the run completes with Unit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionSuspendLambdaTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    @Test
    fun handsEachPictureToTheAction() {
        val seen = mutableListOf<ImageBitmap>()
        val lambda = ActionSuspendLambda({ picture: ImageBitmap -> seen.add(picture) }, null)
        val first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).asImageBitmap()
        val second = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888).asImageBitmap()
        // The continuation ignores whatever it is given; it only fills the suspend calling
        // convention, since each invoke is expected to finish without suspending.
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }

        assertSame(Unit, lambda.invoke(first, completion))
        lambda.invoke(second, completion)

        // List equality compares element by element, so the same two pictures in the other order
        // would fail.
        assertEquals(listOf(first, second), seen)
    }
}
