/*
 * Renders one of two slot bodies, chosen by a variant fixed at construction, and both bodies use
 * the enabled flag. Invoking the instance casts the untyped slot to the scope or state that the
 * variant expects.
 */
package app.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.icons.TileIcon
import app.preview.SliderValueIndicator

class TileSlotContent
(
    private val variant: Int,

    private val enabled: Boolean
) {
    // Variant 0 fills a CustomTile row, any other variant renders content for a slider state
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(slot: Any) {
        when (variant) {
            // A slot that is not a RowScope throws ClassCastException here.
            0 -> with(slot as RowScope) {
                // Toggling enabled animates this content in or out, while the icon after it always
                // stays.
                AnimatedVisibility(visible = enabled, content = TileLambdas.animatedContent)
                TileIcon(painterResource(2131231093), null)
            }
            else -> SliderValueIndicator(slot as SliderState, enabled = enabled)
        }
    }

}
