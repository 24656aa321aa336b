/*
 * Builds a paged stream of meme faces, either for all faces or only for the chosen categories, and
 * stores it in the screen state. After a half-second pause it picks the paging source from
 * categoryIds and caches the flow in the view model's scope. It then turns the flow into a state
 * holder with stateIn and copies the state with only memeFaces replaced.
 */
package app.locale

import app.coroutine.ComposeHelpers
import app.coroutine.CoroutineScope
import app.data.MemeRepositoryImpl
import app.data.ScreenCallbacks
import app.lambdas.SourceFactory
import app.paging.FlowHolder
import app.paging.PagingConfig
import app.pagingcache.cachedIn
import kotlinx.coroutines.delay

class LoadMemeFacesSuspend(
    val categoryIds: LongArray,
    val store: MemeLibraryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        val memes =
            if (categoryIds.isEmpty()) {
                val repository = store.memeLibraryRepo as MemeRepositoryImpl
                FlowHolder(
                    PagingConfig(
                        pageSize = 15,
                        prefetchDistance = 3,
                        initialLoadSize = 60,
                    ),
                    1,
                    null,
                    ScreenCallbacks(repository, 0),
                )
            } else {
                // The copy keeps the factory's ids fixed even if the caller later changes
                // categoryIds.
                val ids = categoryIds.copyOf()
                val repository = store.memeLibraryRepo as MemeRepositoryImpl
                FlowHolder(
                    PagingConfig(
                        pageSize = 15,
                        prefetchDistance = 3,
                        initialLoadSize = 60,
                    ),
                    1,
                    null,
                    SourceFactory(28, repository, ids),
                )
            }.flow.cachedIn(store.coroutineScope())
        val memeFaces = ComposeHelpers.stateIn(memes, store.coroutineScope())
        store.setState(
            (store.currentState() as MemeLibraryState).copy(
                memeFaces = memeFaces,
            ),
        )
    }
}
