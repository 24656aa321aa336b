package app.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.cyvonor.template
import app.material.LabelTemplate
import app.material.entity.MaterialItemEntity
import app.notes.ui.TemplateItemLambda
import coil3.compose.AsyncImage
import com.velnedex.common.android.R
import kotlinx.coroutines.flow.StateFlow

/** The notes page's composables under the name its lowered sections call them by. */
object ButtonUi {
    /**
     * A template group's card: its title with "See more" ([onSeeMore]), and its templates in a row,
     * paged from [templates] (the materials' template rows, which the web API fills); choosing one
     * hands it to [onTemplateClick] as a label template. A row not loaded yet shows the template
     * placeholder ([TemplateItemLambda]). Bits 1 and 2 of [defaults] leave the two unused slots
     * (subtitle and modifier) to their defaults.
     */
    @JvmStatic
    fun CardWithActions(
        title: String, subtitle: Any?, modifier: Modifier?, templates: StateFlow<PagingData<Any>>,
        onTemplateClick: (LabelTemplate) -> Any?, onSeeMore: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { TemplateCard(title, modifier ?: Modifier, templates, onTemplateClick, onSeeMore) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun TemplateCard(
    title: String, modifier: Modifier, templates: StateFlow<PagingData<Any>>,
    onTemplateClick: (LabelTemplate) -> Any?, onSeeMore: () -> Any?,
) {
    val items = templates.collectAsLazyPagingItems()
    Card(modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            TextButton(onClick = { onSeeMore() }) { Text(stringResource(R.string.note_see_more)) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(8.dp)) {
            items(items.itemCount) { index ->
                val item = items[index] as MaterialItemEntity?
                if (item == null) {
                    TemplateItemLambda.instance.invoke(this, currentComposer, 0)
                } else {
                    Column(Modifier.width(112.dp).clickable { onTemplateClick(template(item)) }) {
                        AsyncImage(item.mediaCover, null, Modifier.size(96.dp))
                        Text(item.name.orEmpty())
                    }
                }
            }
        }
    }
}
