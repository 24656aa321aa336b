/*
 * Switches layout on showPanel. When it is true, the panel callbacks and both limits go to
 * PrintPanel at full width. When it is false, a full-width row shows a primary button with the
 * spinner and loading text, and a secondary button with the interaction-state icon only when
 * showSecondary is true.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.Design_ButtonBundleMedium
import app.theme2.Design_ButtonSecondary

/**
 * Shows the full panel when [Content]'s flag is set, otherwise a row of buttons.
 */
class WeightedRowLambda(
    val onPanelClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val currentLimit: Int,
    val onCurrentLimitChange: (Int) -> Unit,
    val historyLimit: Int,
    val onHistoryLimitChange: (Int) -> Unit,
    val showSecondary: Boolean,
    val onPrimaryClick: () -> Unit
) {
    @Composable
    fun Content(showPanel: Boolean) {
        if (showPanel) {
            // showSecondary also goes to PrintPanel, so both layouts read the same flag.
            PrintPanel(
                onPanelClick,
                onSecondaryClick,
                currentLimit,
                onCurrentLimitChange,
                historyLimit,
                onHistoryLimitChange,
                showSecondary,
                Modifier.fillMaxWidth()
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), the primary button fills the whole row when the secondary
                // button is hidden.
                Design_ButtonBundleMedium(onPrimaryClick, Modifier.weight(1f)) {
                    ButtonContentLambda(0).Content(this)
                }
                // When this flag is false, the secondary button and its click handler are left out
                // of the row.
                if (showSecondary) {
                    Design_ButtonSecondary(onSecondaryClick) {
                        ButtonContentLambda(1).Content(this)
                    }
                }
            }
        }
    }
}
