/*
 * Runs one of two click actions chosen by kind: 0 forwards the current activity's intent to
 * SettingsViewModel, and any other value opens the offerwall.
 */
package app.ui6

import app.defaults.OfferwallLauncher
import app.settings.SettingsViewModel
import app.util.AppContext

// Two actions in one class, selected by `kind`.
internal class ShareIntentAction(
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = AppContext.currentActivity()
                // Nothing happens when no activity is current or when the intent yields no
                // request.
                if (activity != null) {
                    val request = SettingsViewModel.fromIntent(activity.intent)
                    request?.let { SettingsViewModel.handle(activity, it) }
                }
            }
            else -> {
                OfferwallLauncher.showOfferwall(true, SHARE, 2)
            }
        }
    }

    companion object {
        val SHARE: ShareIntentAction = ShareIntentAction(0)
        val COPY: ShareIntentAction = ShareIntentAction(1)
    }
}
