package koin.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material3's remembered tooltip state, for callers that hold the composer. */
object TooltipCompose {
    /** rememberTooltipState() with its defaults, remembered at the composer's place. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun rememberState(composer: Composer): TooltipState {
        val body: @Composable () -> TooltipState = { rememberTooltipState() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> TooltipState).invoke(composer, 0)
    }
}
