package app.ui.font

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The design system's page wrapper, label and panel, as the preview screens call them. */
object ButtonUi {
    /**
     * A scrolling page: title, then the subtitle over the content, then the actions 8 dp apart;
     * the sections 16 dp apart inside a 16 dp inset (the layout ScaffoldContent writes out).
     */
    @Composable
    fun Wrapper(
        title: @Composable () -> Unit,
        subtitle: @Composable () -> Unit,
        content: @Composable () -> Unit,
        actions: @Composable ColumnScope.() -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            title()
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                subtitle()
                content()
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                actions()
            }
        }
    }

    /** One line of label text. */
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier) {
        Text(text, modifier)
    }

    /** Whether a [Panel] shows its content; it starts open. */
    @Stable
    class PanelState(expanded: Boolean) {
        var expanded by mutableStateOf(expanded)
    }

    /** A panel state that lives as long as the composition, open at first. */
    @Composable
    fun rememberPanelState(expanded: Boolean = true): PanelState = remember { PanelState(expanded) }

    /** A surface holding content in a column while state is open. */
    @Composable
    fun Panel(state: PanelState, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Surface(modifier) {
            Column(Modifier.padding(16.dp)) {
                if (state.expanded) content()
            }
        }
    }
}
