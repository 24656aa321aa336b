package app.ui8

import adapters.ComposableLambdaAdapter
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.material.Bottom
import app.material.LabelTemplate
import app.material.Top
import appcontext.AppContext
import coil3.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import screens.ResponseHandler2
import todolist.ToDoListState
import widgets.CardUi

/** The template the to-do list is printed on (its top and bottom pictures frame the lines). */
internal val ToDoListState.content: LabelTemplate get() = labelTemplate

/** The to-do list's lines, in list order. */
internal val ToDoListState.lines: ImmutableList<*> get() = toDoItems

/** The picture of the template's top part: its cover's address. */
internal val Top.image: String? get() = cover

/** The picture of the template's bottom part: its cover's address. */
internal val Bottom.image: String? get() = cover

/**
 * The screens' slot lambdas built from one captured value: kind 9 the to-do list top bar's
 * actions (a clear-all button), kind 12 an adapter's crossfaded state. Other kinds have none.
 */
internal fun ContentLambda(captured: Any, kind: Int): Any = when (kind) {
    9 -> { _: RowScope, composer: Composer, _: Int ->
        val onClearAll = (captured as ResponseHandler2).onClearAll
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onClearAll.invoke() }) { Icon(Icons.Filled.Delete, contentDescription = null) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
    12 -> { state: Any?, composer: Composer, changed: Int -> (captured as ComposableLambdaAdapter).content(state, composer, changed) }
    else -> throw IllegalArgumentException("No content of kind $kind")
}

/**
 * A picture in [modifier], scaled by [contentScale]: a Bitmap as it is, anything else (an
 * address) loaded by Coil; a null model shows nothing. Bits of defaults are not read: the
 * callers give every value.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CardUi.image(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale,
                          composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        when (model) {
            null -> {}
            is Bitmap -> Image(model.asImageBitmap(), contentDescription, modifier, contentScale = contentScale)
            else -> AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** One line of text of a printed list in [modifier]; the template it is printed on does not change the text. */
@Suppress("UNUSED_PARAMETER")
internal fun CardUi.textLine(modifier: Modifier, text: String, template: LabelTemplate, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { Text(text, modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Material 3's top app bar: [title] (a lowered composable), a back arrow running [onBack], and
 * [actions] (lowered: row scope, composer, changed flags). The values after actions are left to
 * their defaults by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
internal fun CardUi.topBar(title: Any, modifier: Modifier?, onBack: () -> Unit, actions: Any, windowInsets: Any?,
                           expandedHeight: Float, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val titleContent = title as (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST")
    val actionsContent = actions as (RowScope, Composer, Int) -> Unit
    val body: @Composable () -> Unit = {
        TopAppBar(
            title = { titleContent(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            actions = { actionsContent(this, currentComposer, 0) },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Material 3's badge around [content] (lowered: row scope, composer, changed flags); bits 0 and 1
 * of defaults leave the modifier and colour to their defaults.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AppContext.listItem(modifier: Modifier?, containerColor: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val lowered = content as (RowScope, Composer, Int) -> Unit
    val body: @Composable () -> Unit = {
        Badge(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) { lowered(this, currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
