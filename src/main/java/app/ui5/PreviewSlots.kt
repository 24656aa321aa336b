package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.font.ButtonUi

/** The slot contents the previews of this package hand to the design system. */
object PreviewSlots {
    /** The panel preview's content: one label. */
    val PanelContent: @Composable ColumnScope.() -> Unit = { ButtonUi.Label("Hello") }
}
