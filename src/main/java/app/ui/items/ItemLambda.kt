package app.ui.items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * A tab's label in the tab previews: the tab's index as text. [kind] is the shared lambda's kind
 * the previews build it with (6, the tab label).
 */
class ItemLambda(private val index: Int, private val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private val body: @Composable () -> Unit = { Text(index.toString()) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
