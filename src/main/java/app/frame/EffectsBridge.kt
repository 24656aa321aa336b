package app.frame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Effects that lowered code calls with an explicit composer: each runs the real composable.
 */
object EffectsBridge {
    /** LaunchedEffect(key) { effect }: the suspend effect restarts when key changes. */
    @JvmStatic
    fun launchedEffect(key: Any?, effect: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit
        val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
