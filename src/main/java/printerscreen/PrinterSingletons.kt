package printerscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The printer screen's shared composables. */
object PrinterSingletons {
    /** The top bar's trailing actions: none beyond the title's own. */
    @JvmField
    val actions: @Composable RowScope.() -> Unit = {}
}
