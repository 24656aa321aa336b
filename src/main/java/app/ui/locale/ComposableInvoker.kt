/*
 * Renders the stored padding, label and locale list through one of two composables picked by
 * solver. Solver 0 uses ButtonUi, and any other value uses CardUi, so both get identical
 * arguments.
 */
package app.ui.locale

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui7.ButtonUi
import app.ui7.CardUi
import kotlinx.collections.immutable.ImmutableList
import java.util.Locale

class ComposableInvoker(private val solver: Int,private val label: String,private val locales: ImmutableList<Locale>,private val padding: Modifier) {

    @Composable
    operator fun invoke() {
        when(solver) {
            0 -> {
                ButtonUi(padding,label,locales)
            }
            else -> {
                CardUi(padding,label,locales)
            }
        }
    }
}
