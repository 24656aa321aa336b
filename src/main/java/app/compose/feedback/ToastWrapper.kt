/*
 * Holds every argument of a timed toast call so the call can be repeated as a (Composer, Int)
 * lambda; mode 0 repeats it through CommonUtils, any other mode through ThemeProvider.
 */
package app.compose.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.theme.ThemeProvider
import app.util.CommonUtils
import kotlin.time.Duration

// Recomposes the timed toast with the arguments it was first called with.
class ToastWrapper(
    private val duration: Duration?,
    private val onDismiss: () -> Unit,
    private val onReady: () -> Unit,
    private val onClick: () -> Unit,
    private val content: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed value given here is unused; only the stored flags matter.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Bit 0 is added to the stored changed flags to force recomposition, while
                // defaultFlags is passed unchanged.
                val flags = updateChangedFlags(changedFlags or 1)
                CommonUtils.timedToast(duration, onDismiss, onReady, onClick, content, composer, flags, defaultFlags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ThemeProvider.timedToast(duration, onDismiss, onReady, onClick, content, composer, flags, defaultFlags)
            }
        }
    }
}
