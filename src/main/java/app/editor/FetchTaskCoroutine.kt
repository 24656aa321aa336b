/*
 * Suspends on the given repository's fetch call, doing no other work around it.
 */
package app.editor

import app.bottomsheet.ScreenRepository
import kotlinx.coroutines.CoroutineScope

class FetchTaskCoroutine(
    private val source: ScreenRepository
) {

    suspend fun run(scope: CoroutineScope) {
        val item = source
        item.fetch()
    }
}
