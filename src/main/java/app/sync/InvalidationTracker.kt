package app.sync

import java.io.Closeable

/** Tracks invalidations through an observer while running; stopping closes the resource it watches. */
class InvalidationTracker(val observer: Observer, val resource: Closeable?) {
    /** Guards running, the observer and the resource. */
    val lock = Any()

    /** Whether the observer is started. */
    var running = false

    /** What sees the invalidations. */
    fun interface Observer {
        fun stop()
    }
}
