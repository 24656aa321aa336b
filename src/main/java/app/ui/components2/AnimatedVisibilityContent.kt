/*
 * Lays out a settings block as a column with two rows. The upper row holds a current-limit slider
 * and a chat-history slider at opposite ends. The lower row holds a primary and a secondary
 * button. The class never changes the limits itself: it passes them to sliderField and sends each
 * change out through the matching callback, so new values come back only through a new instance.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.Design_ButtonBundleMedium
import app.theme2.Design_ButtonSecondary
import app.theme2.ThemeProvider
import app.ui.compose3.sliderField

/**
 * Settings shown inside an animated visibility: two limit fields and a row of buttons.
 */
class AnimatedVisibilityContent(
    val modifier: Modifier,
    val currentLimit: Int,
    val onCurrentLimitChange: (Int) -> Unit,
    val historyLimit: Int,
    val onHistoryLimitChange: (Int) -> Unit,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit
) {
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        Column(modifier = modifier) {
            // SpaceBetween with two wrap-content groups puts the current-limit group at the start
            // and the history group at the end, with the free space between them.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.home_settings_current_limit),
                        style = ThemeProvider.typography.label
                    )
                    // The current limit moves in steps of 1 with a minimum of 5. The history
                    // slider passes no minimum, so it uses sliderField's default.
                    sliderField(currentLimit, onCurrentLimitChange, step = 1, minValue = 5)
                }

                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.home_settings_chat_history),
                        style = ThemeProvider.typography.label
                    )
                    sliderField(historyLimit, onHistoryLimitChange, step = 1)
                }
            }

            // This button row takes the full width and places no padding above it, so it sits
            // directly under the slider row's 8 dp vertical padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the primary button all the width left after the secondary
                // button takes its own size.
                Design_ButtonBundleMedium(onPrimaryClick, Modifier.weight(1f)) {
                    // Index 2 draws the divider label with the dashboard caption.
                    ButtonContentLambda(2).Content(this)
                }
                Design_ButtonSecondary(onSecondaryClick) {
                    // Index 3 draws the vector icon for InteractionState.current(), the same
                    // content as index 1.
                    ButtonContentLambda(3).Content(this)
                }
            }
        }
    }
}
