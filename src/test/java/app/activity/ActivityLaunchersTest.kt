package app.activity

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parcelable.ResolutionCallback

/**
 * The compose activity-result launcher and back callback: the launcher starts the activity through
 * the launcher its holder gets once registered; back runs the handler the state holds at the time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityLaunchersTest {
    @Test
    fun launcherStartsTheActivityThroughTheRegisteredLauncher() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val holder = LauncherHolder()
        val stub = ActivityResultLauncherStub(holder)
        // Launching before the registration has given the holder its launcher fails.
        assertThrows(IllegalStateException::class.java) { stub.launch("application/pdf") }
        assertThrows(UnsupportedOperationException::class.java) { stub.unregister() }

        val registered: ActivityResultLauncher<String> = activity.activityResultRegistry
            .register("pick", ActivityResultContracts.GetContent()) { }
        holder.launcher = ResolutionCallback.of(registered)
        stub.launch("application/pdf")

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, started.action)
        assertEquals("application/pdf", started.type)
        controller.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }

    @Test
    fun backRunsTheHandlerTheStateHoldsWhenPressed() {
        val calls = mutableListOf<String>()
        // A plain holder, not a snapshot state: a global snapshot write here would leave Compose's
        // apply notifications pending for the tests after this one.
        val handler = object : MutableState<Any?> {
            override var value: Any? = { calls.add("first") }
            override fun component1() = value
            override fun component2(): (Any?) -> Unit = { value = it }
        }
        val dispatcher = OnBackPressedDispatcher()
        dispatcher.addCallback(ComposeBackCallback(true, handler))
        handler.value = { calls.add("second") }
        dispatcher.onBackPressed()
        assertEquals(listOf("second"), calls)
    }
}
