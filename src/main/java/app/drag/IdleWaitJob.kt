/*
 * Stops the owner's scroll animation through drain and waits until it has ended.
 */
package app.drag

import kotlinx.coroutines.CoroutineScope

internal class IdleWaitJob(private val owner: SmoothScroller) {
    suspend fun run(scope: CoroutineScope) {
        owner.drain()
    }
}
