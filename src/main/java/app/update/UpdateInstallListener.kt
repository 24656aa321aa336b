package app.update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import timber.log.Timber

/** Follows an in-app update's install: each state Play reports goes to the log. */
class UpdateInstallListener : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        Timber.i(
            "in-app update: status %d, %d of %d bytes, error %d",
            state.installStatus(), state.bytesDownloaded(), state.totalBytesToDownload(), state.installErrorCode(),
        )
    }
}
