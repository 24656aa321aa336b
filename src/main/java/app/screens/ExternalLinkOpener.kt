/*
 * Shared zero-argument callbacks chosen by kind: kind 4 returns Locale.ENGLISH, kinds 0 to 3 do
 * nothing, and kinds 5, 6, 7 and any other kind open an external web address. invoke returns Unit
 * for every kind but 4. Each address goes through openUri, which parses it and hands the current
 * activity and the Uri to CardUi.execute inside a DispatchLambda. When no activity is current,
 * nothing is opened.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.compose.AppContext
import app.barcode.flow.DispatchLambda
import app.ui2.CardUi
import java.util.Locale
import kotlin.jvm.internal.Lambda

class ExternalLinkOpener(val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        4 -> Locale.ENGLISH
        else -> {
            openLink()
            Unit
        }
    }

    fun openLink() {
        when (kind) {
            0, 1, 2, 3 -> {}
            5 -> openUri("https://www.freeprivacypolicy.com/live/PRIVACY_POLICY_ID")
            6 -> openUri("https://t.me/+INVITE_CODE")
            7 -> openUri("https://paypal.me/exampleuser/5")
            else -> {
                val context: Context? = AppContext.currentActivity()
                if (context != null) {
                    // Prefers the Facebook app when it is installed.
                    val url = runCatching {
                        // getPackageInfo throws when the package is absent, and runCatching turns
                        // that into the plain web address.
                        if (context.packageManager?.getPackageInfo("com.facebook.katana", 0) != null) {
                            "fb://facewebmodal/f?href=https://www.facebook.com/examplepage"
                        } else {
                            "https://www.facebook.com/examplepage"
                        }
                    }.getOrDefault("https://www.facebook.com/examplepage")
                    // openUri looks up the current activity again, so a null there still stops the
                    // call.
                    openUri(url)
                }
            }
        }
    }

    private fun openUri(url: String) {
        val uri = Uri.parse(url)
        val activity: Activity? = AppContext.currentActivity()
        if (activity != null) CardUi.execute(DispatchLambda(3, activity, uri))
    }

    /**
     * Kinds 0 to 3 share the empty branch, so the four NOOP instances act alike.
     */
    companion object {
        @JvmField
        val NOOP_A = ExternalLinkOpener(0)
        @JvmField
        val NOOP_B = ExternalLinkOpener(1)
        @JvmField
        val NOOP_C = ExternalLinkOpener(2)
        @JvmField
        val NOOP_D = ExternalLinkOpener(3)
        @JvmField
        val ENGLISH_LOCALE = ExternalLinkOpener(4)
        @JvmField
        val PRIVACY_POLICY = ExternalLinkOpener(5)
        @JvmField
        val TELEGRAM = ExternalLinkOpener(6)
        @JvmField
        val PAYPAL = ExternalLinkOpener(7)
        @JvmField
        val FACEBOOK = ExternalLinkOpener(8)
    }
}
