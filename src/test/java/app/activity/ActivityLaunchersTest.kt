package app.activity

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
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
    }

    @Test
    fun backRunsTheHandlerTheStateHoldsWhenPressed() {
        val calls = mutableListOf<String>()
        val handler = mutableStateOf<Any?>({ calls.add("first") })
        val dispatcher = OnBackPressedDispatcher()
        dispatcher.addCallback(ComposeBackCallback(true, handler))
        handler.value = { calls.add("second") }
        dispatcher.onBackPressed()
        assertEquals(listOf("second"), calls)
    }
}
