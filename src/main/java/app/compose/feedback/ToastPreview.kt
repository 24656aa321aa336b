/*
 * Re-invokes the toast composable with the stored data and flags; the changed argument passed to
 * invoke is ignored.
 */
package app.compose.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.preview.SnackbarData
import app.theme.ThemeProvider
import app.util.CommonUtils

// Recomposes the toast for the given data.
class ToastPreview(private val data: SnackbarData, private val changedFlags: Int, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Bit 0 is set on the stored flags, asking Compose to recompose rather than skip.
            0 -> CommonUtils.toast(data, composer, updateChangedFlags(changedFlags or 1))
            else -> ThemeProvider.toast(data, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
