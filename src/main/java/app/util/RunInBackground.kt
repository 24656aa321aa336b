package app.util

import kotlin.concurrent.thread

/**
 * Runs block on a new thread: Kotlin's thread() as the lowered code calls it, with the daemon flag
 * and the default mask (bit 2 set: the flag is left at its default, false).
 */
fun runInBackground(isDaemon: Boolean, block: Function0<*>, mask: Int): Thread =
    thread(isDaemon = if (mask and 2 != 0) false else isDaemon) { block() }
