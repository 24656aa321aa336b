package app.launch

import android.net.Uri
import parcelable.ResolutionCallback

/** Launches with a uri as the input (ActivityResultLauncher.launch with no options). */
object UriLaunchHelper {
    /** Starts the launcher's activity with uri as its input. */
    @JvmStatic
    fun launch(launcher: ResolutionCallback, uri: Uri?) {
        launcher.launch(uri)
    }
}
