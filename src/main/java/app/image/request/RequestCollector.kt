/*
 * Watches the loader's request through snapshot state and fetches each new one. mapLatest cancels
 * an unfinished fetch when the request changes, so only the newest result reaches updateState.
 */
package app.image.request

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

internal class RequestCollector(private val loader: RequestLoader) :
  suspend (CoroutineScope) -> Unit {
  @OptIn(ExperimentalCoroutinesApi::class)
  override suspend fun invoke(scope: CoroutineScope) {
  snapshotFlow { loader.request }
      .mapLatest(FetchRequestLambda(loader))
      .collect { loader.updateState(it) }
  }
}
