package koin.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material3's tooltip composables, as lowered code calls them with an explicit composer. */
@OptIn(ExperimentalMaterial3Api::class)
object TooltipCompose {
    /** rememberTooltipState(): a tooltip state kept across the composition, hidden at first. */
    @JvmStatic
    fun rememberState(composer: Composer): TooltipState {
        val body: @Composable () -> TooltipState = { rememberTooltipState() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> TooltipState).invoke(composer, 0)
    }

    /**
     * KoinContext(context, content): content sees the Koin context (the started one by default,
     * bit 0 of defaults) through Koin's composition locals.
     */
    @JvmStatic
    fun wrap(context: org.koin.core.Koin?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val lowered = content as (Composer, Int) -> Any?
        val inner: @Composable () -> Unit = { lowered(androidx.compose.runtime.currentComposer, 0) }
        val body: @Composable () -> Unit = {
            if (defaults and 1 != 0 || context == null) org.koin.compose.KoinContext(content = inner)
            else org.koin.compose.KoinContext(context, inner)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
