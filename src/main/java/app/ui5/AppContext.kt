package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.font.ButtonUi

/** The preview pages' layout pieces under the name this package calls them by. */
object AppContext {
    /** The design system's page wrapper (ButtonUi.Wrapper). */
    @Composable
    fun Wrapper(
        title: @Composable () -> Unit,
        subtitle: @Composable () -> Unit,
        content: @Composable () -> Unit,
        actions: @Composable ColumnScope.() -> Unit,
        modifier: Modifier = Modifier,
    ) = ButtonUi.Wrapper(title, subtitle, content, actions, modifier)

    /** The subtitle over the content, 8 dp apart. */
    @Composable
    fun Details(subtitle: @Composable () -> Unit, content: @Composable () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            subtitle()
            content()
        }
    }
}
