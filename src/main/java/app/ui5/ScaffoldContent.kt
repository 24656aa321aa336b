/*
 * Lays out title, subtitle, content and action slots, either through ButtonUi.Wrapper for kind 0
 * or as an inline scrolling column for any other kind.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.font.ButtonUi

class ScaffoldContent(private val title: @Composable () -> Unit, private val subtitle: @Composable () -> Unit, private val content: @Composable () -> Unit, private val action: @Composable ColumnScope.() -> Unit, private val kind: Int) {
    @Composable
    public fun Content() {
        when (kind) {
            0 -> ButtonUi.Wrapper(title, subtitle, content, action)
            else -> {
                // verticalScroll comes before padding, so the 16dp padding sits inside the
                // scrolled content and moves with it; the title, the details and the action group
                // are spaced 16dp apart.
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                    title()
                    AppContext.Details(subtitle, content)
                    // Actions get their own column with tighter 8dp spacing, and action runs in
                    // this inner ColumnScope.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        action()
                    }
                }
            }
        }
    }
}
