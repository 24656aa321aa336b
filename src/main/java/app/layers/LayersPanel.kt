/*
 * Shows paged frame templates in a horizontal row with a cancel button below. The flow is
 * collected as lazy paging items. Each loaded MaterialItemEntity becomes a tappable cell with its
 * cover and name, and a tap hands template(frame) to onLayerSelected. The cancel button calls
 * onLayersChanged, then onClose.
 */
package app.layers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.bottomsheet.SheetController
import app.cyvonor.template
import app.material.entity.MaterialItemEntity
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.Flow

/**
 * The frames panel: the frames paged from [layers] (the decorative-frame templates' rows) in a
 * row; a frame is handed to [onLayerSelected] as a label template. Close hands the panel back
 * ([onLayersChanged]) and hides the sheet ([onClose]).
 */
@Composable
fun LayersPanel(
    sheetState: SheetController, layers: Flow<*>, onLayerSelected: Function1<*, *>, selectedLayer: Any?,
    onLayersChanged: Function0<*>, onClose: () -> Unit,
) {
    // Collecting turns the paging flow into items whose count and indices drive the row below, and
    // reading an index is what triggers paging loads.
    @Suppress("UNCHECKED_CAST")
    val frames = (layers as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(8.dp)) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // itemCount includes placeholder slots, so a null item at an index renders nothing for
            // that slot.
            items(frames.itemCount) { index ->
                val frame = frames[index] as MaterialItemEntity? ?: return@items
                // The frame is converted with template before it is handed to the callback, so
                // onLayerSelected receives the template and not the entity.
                Column(Modifier.width(96.dp).clickable { @Suppress("UNCHECKED_CAST") (onLayerSelected as (Any?) -> Any?).invoke(template(frame)) }) {
                    AsyncImage(frame.mediaCover, null, Modifier.size(80.dp))
                    // A frame with no name shows as empty text.
                    Text(frame.name.orEmpty())
                }
            }
        }
        // onLayersChanged runs before onClose, so the panel reports back before the sheet hides.
        TextButton(onClick = { onLayersChanged.invoke(); onClose() }) { Text(stringResource(android.R.string.cancel)) }
    }
}
