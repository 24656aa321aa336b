/*
 * Suspends on the given repository's fetchOnce call, doing no other work around it.
 */
package app.editor

import app.bottomsheet.ScreenRepository
import kotlinx.coroutines.CoroutineScope

class FetchOnceCoroutine(
    private val source: ScreenRepository
) {

    suspend fun run(scope: CoroutineScope) {
        val vm = source
        vm.fetchOnce()
    }
}
