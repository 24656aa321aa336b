package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The tool screen of the tab previews, as lowered code calls it. */
object ToolComponents {
    /**
     * The title over the content in a padded column; bits 1 and 2 of defaults leave the modifier
     * and the spacing (dp, 8 by default) at their defaults.
     */
    @JvmStatic
    fun ToolScreen(
        title: Function2<*, *, *>, modifier: Modifier?, spacing: Float?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Column(
                (if (defaults and 2 != 0 || modifier == null) Modifier else modifier).fillMaxWidth().padding(16.dp),
                Arrangement.spacedBy(if (defaults and 4 != 0 || spacing == null) 8.dp else spacing.dp),
            ) {
                (title as Function2<Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0)
                (content as Function2<Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The tool screen preview's title: the previews' placeholder "Title". */
object TabTitles {
    @JvmField
    val toolScreenTitle: Function2<Composer, Int, Unit> = TabPreviews.titleLabel
}

/** The tool screen preview's content: the previews' placeholder "Description". */
object TabContents {
    @JvmField
    val toolScreenContent: Function2<Composer, Int, Unit> = TabPreviews.descriptionLabel
}
