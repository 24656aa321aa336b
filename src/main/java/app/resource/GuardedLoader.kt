/*
 * Limits concurrent blocking loads to the semaphore's permits, releasing the permit even when the
 * load fails or is cancelled.
 */
package app.resource

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class GuardedLoader(val source: AnchorState, val loader: SourceLoader, val mutex: Semaphore, val policy: LoadPolicy) : Loader {
    override suspend fun load(): LoadResult {
        // Acquired outside try so a cancelled acquire never releases a permit it did not get.
        mutex.acquire()
        return try {
            // Blocking work runs interruptibly while a permit is held
            runInterruptible {
                loader.invoke(source) as LoadResult
            }
        } finally {
            mutex.release()
        }
    }
}
