package preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The image preview's close action: kind 1 clears the previewed image ([state], the preview's
 * painter) on the screen's [scope], which hides the preview.
 */
class PreviewLambda(private val scope: CoroutineScope, private val state: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        scope.launch { state.value = null }
    }
}
