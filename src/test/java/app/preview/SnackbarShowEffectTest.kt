/*
 * Runs the snackbar show effect inside a real activity composition, once with the toast hidden and
 * once with it shown, and records whether the toast's dismiss callback fires. The helper builds
 * the toast state, a transition already at its target and a launched effect. It then drains the
 * main looper so the effect runs before the activity is destroyed.
 */
package app.preview

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The toast host's effect dismisses a toast once it is hidden and its exit transition has settled, not while it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnackbarShowEffectTest {
    /**
     * Returns one "dismiss" entry for each call of the toast's last callback. The transition
     * starts at its own target, so a hidden toast has no exit animation left to run.
     */
    private fun dismissals(shown: Boolean): List<String> {
        val calls = mutableListOf<String>()
        val toast = SnackbarHostState("Saved", null, null, null, "id-1", { Unit }, { calls += "dismiss"; Unit })
        val visible = mutableStateOf<Any?>(shown)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            val transition = updateTransition(visible.value as Boolean, label = "toast")
            LaunchedEffect(Unit) {
                @Suppress("UNCHECKED_CAST")
                (SnackbarShowEffect(transition, toast, visible, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        // Draining the looper runs composition and the launched effect before destroy cancels
        // them.
        ShadowLooper.idleMainLooper()
        controller.destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        return calls
    }

    @Test
    fun dismissesOnlyAHiddenToast() {
        assertEquals(listOf("dismiss"), dismissals(false))
        assertEquals(emptyList<String>(), dismissals(true))
    }
}
