package app.util

import app.playlog.PlayLogger

/** The Play in-app update service's shared pieces. */
object StyleInput {
    /** The update service's log. */
    @JvmField
    val logger = PlayLogger("AppUpdateService")
}
