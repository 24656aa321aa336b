/*
 * Starts a result launcher with a Uri that may be null. Variants 0 and 1 go through
 * UriLaunchHelper, and any other number calls the launcher directly.
 */
package app.ocr

import android.net.Uri
import app.activity.ResultLauncher
import app.launch.UriLaunchHelper

class UriAction(private val launcher: ResultLauncher, private val uri: Uri?, private val variant: Int) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> UriLaunchHelper.launch(launcher, uri)
            1 -> UriLaunchHelper.launch(launcher, uri)
            else -> launcher.launch(uri)
        }
    }
}
