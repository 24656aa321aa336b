package motion

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.faces.PagedItems

/** A paged card's content: the item at index as text (the card's content is declared nowhere in the tree). */
class IndexedContent(@JvmField val items: PagedItems?, @JvmField val index: Int, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val item = items?.peek(index)
        val body: @Composable () -> Unit = { Text(item?.toString().orEmpty()) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
