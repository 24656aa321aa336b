package app.actions

import app.defaults.OfferwallLauncher

/** Runs an action behind the offerwall, under the name the code calls it by (see [OfferwallLauncher]). */
object ActionGate {
    /** OfferwallLauncher.showOfferwall with the same arguments and default mask. */
    @JvmStatic
    fun runGated(withoutSettings: Boolean, callback: () -> Unit, flags: Int) =
        OfferwallLauncher.showOfferwall(withoutSettings, callback, flags)
}
