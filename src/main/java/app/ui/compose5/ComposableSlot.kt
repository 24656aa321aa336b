/*
 * Wraps composable row content and draws it in a Row with its children centred vertically. Mode 0
 * keeps Row's default start arrangement, and any other value also centres the children
 * horizontally.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class ComposableSlot(
    private val content: @Composable RowScope.() -> Unit,
    private val mode: Int
) {
  @Composable
operator fun invoke() {
    when (mode) {
        0 -> Row(verticalAlignment = Alignment.CenterVertically, content = content)
        else -> Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
  }
}
