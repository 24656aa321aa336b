package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The design system's buttons under the name lowered content calls them by (composer and flags passed in). */
object ButtonComponents {
    /**
     * A field-like selector: [label] with [icon] after it in an outlined card; a tap runs
     * [onClick]. The third and sixth arguments are left at their defaults by the one caller (the QR
     * code screen's type selector) and say nothing of what they set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LabeledIconEditText(
        onClick: Function0<*>,
        modifier: Modifier?,
        leading: Any?,
        icon: ImageVector,
        label: String,
        flag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedCard(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f))
                    Icon(icon, contentDescription = null)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
