package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.locals.LocalNavController
import app.ui.icon.DelayedDismiss
import kotlin.jvm.internal.Lambda

/**
 * The splash destination's content (the graph's only destination whose content reads its flag):
 * it shows nothing of its own, as the system splash screen covers it, and launches the splash's
 * delayed dismiss, which goes on to Intro when [show6x4] is set and to Home otherwise.
 */
internal class ToggleableScreenContent(private val show6x4: Boolean) :
    Lambda<Unit>(4), Function4<Any?, Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        val navController = LocalNavController.current
        LaunchedEffect(Unit) { DelayedDismiss(navController, show6x4).invoke(this) }
    }

    /** Runs for the destination's route and back-stack entry, which the content does not read. */
    override fun invoke(route: Any?, entry: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
