package app.failures

import com.google.android.play.core.install.InstallException

/**
 * A failed Play Core request, with Play's install error code (-9: the Play Store's update service
 * is not available). The second value is not read.
 */
class PlayCoreException(errorCode: Int, @Suppress("UNUSED_PARAMETER") unused: Int) : InstallException(errorCode)
