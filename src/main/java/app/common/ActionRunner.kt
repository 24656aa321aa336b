package app.common

import app.defaults.OfferwallLauncher

/** Runs an action behind the offerwall, as the slip editor's QR tool calls it (OfferwallLauncher.showOfferwall). */
object ActionRunner {
    @JvmStatic
    fun run(withoutSettings: Boolean, action: Function0<*>, flags: Int) = OfferwallLauncher.showOfferwall(withoutSettings, action, flags)
}
