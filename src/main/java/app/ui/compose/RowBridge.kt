package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement as FoundationArrangement

/**
 * Compose's Row, called from lowered code with its composer: [content] emits the row's children
 * with that same composer.
 */
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: FoundationArrangement.Horizontal = FoundationArrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    composer: Composer,
    content: () -> Unit
) {
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(modifier, horizontalArrangement, verticalAlignment) { content() }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
