/*
 * Fills the editor state's items with the result of loadEmojis, computed on the Default dispatcher
 * and stored as an immutable list in a copied state.
 */
package app.editor

import com.blankj.utilcode.util.Utils
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Typed as a suspending function of CoroutineScope so an instance can be passed where a coroutine
 * block is expected, with invoke simply delegating to run.
 */
internal class LoadItemsCoroutine(
  private val viewModel: SlipViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The job as the view model launches it (the continuation is the coroutine's own). */
  constructor(viewModel: SlipViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

  suspend fun run() {
    val application = Utils.getApp()
      val loaded = withContext(Dispatchers.Default) { loadEmojis(application, viewModel) }
      viewModel.update(viewModel.current<EditorUiState>().copy(items = loaded.toImmutableList()))
    }
}
