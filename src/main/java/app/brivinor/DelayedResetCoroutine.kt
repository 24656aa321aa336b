/*
 * Waits three seconds, then calls the callback once with false.
 */
package app.brivinor

import kotlinx.coroutines.delay

class DelayedResetCoroutine(private val callback: (Boolean) -> Unit) {
    suspend fun run() {
        delay(3000L); callback(false)
    }
}
