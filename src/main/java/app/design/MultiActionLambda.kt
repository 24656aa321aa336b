package app.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.material.entity.MaterialItemEntity
import app.material.ui.MaterialCallbacks
import coil3.compose.AsyncImage
import navigation.SessionRepository

/**
 * The material panel's grid content (kind 7, the one its caller builds): a cell for each of the
 * chosen sub-material's templates ([navigator], paged as the cells show), its picture and name; a
 * cell clicked hands its template to the page's handler ([MaterialCallbacks.onTemplateClick]). A
 * template not loaded yet leaves its cell empty until its page comes. [scope] (the chosen
 * sub-material's state, as the caller hands it on) the cells don't read.
 */
class MultiActionLambda(
    @JvmField val navigator: SessionRepository,
    @JvmField val callbacks: MaterialCallbacks,
    @JvmField val scope: MutableState<*>,
    @JvmField val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items(navigator.itemCount) { index ->
            val item = navigator[index] as MaterialItemEntity? ?: return@items
            Column(Modifier.fillMaxWidth().clickable { callbacks.onTemplateClick.invoke(item) }) {
                AsyncImage(item.mediaCover, null, Modifier.fillMaxWidth().aspectRatio(1f))
                Text(item.name.orEmpty())
            }
        }
    }
}
