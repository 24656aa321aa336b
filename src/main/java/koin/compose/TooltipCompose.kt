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
}
