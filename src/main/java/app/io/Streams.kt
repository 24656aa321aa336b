package app.io

import java.io.Closeable
import java.io.IOException

/** Stream helpers the worker callbacks use. */
object Streams {
    /** Closes [closeable], ignoring a failure to close (a null closes nothing). */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
