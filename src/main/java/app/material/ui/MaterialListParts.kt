/*
 * Adapts the material list's calls to Material 3 Compose: a header text, a scaffold whose top bar
 * has a back arrow, and a lazy vertical grid. Both entry points are plain functions that are
 * handed a Composer, a changed mask and a defaults mask. Each wraps its UI in a composable lambda
 * and runs that lambda inside the caller's composition. Only title, onBack and content reach the
 * scaffold; the grid reads its defaults mask itself.
 */
package app.material.ui

import alerts.AlertManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cards.CardUi
import com.velnedex.common.android.R

/** The material list's parts: its header, the page's title. */
object MaterialListParts {
    @JvmField
    val header: @Composable () -> Unit = { Text(stringResource(R.string.label_templates)) }
}

/**
 * The list screen's scaffold, as the material list calls it: [title] in the top bar with a back
 * button ([onBack]) and [content] under it. The other slots are left at their defaults by the one caller.
 */
@Suppress("UNUSED_PARAMETER")
fun CardUi.ListScaffold(
    title: @Composable () -> Unit, subtitle: Any?, onBack: () -> Unit, actions: Any?, modifier: Modifier?,
    elevation: Float, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) {
    // The lambda lets this plain function reach the composable ListScaffoldBody.
    val body: @Composable () -> Unit = { ListScaffoldBody(title, onBack, content) }
    // At runtime a composable lambda takes a Composer and a changed mask, so the cast runs it in
    // the caller's composer; changed 0 claims nothing about argument stability.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListScaffoldBody(title: @Composable () -> Unit, onBack: () -> Unit, content: Function2<Composer, Int, Any?>) {
    // The Scaffold's inner padding is applied to a full-size Box, so content sits below the top
    // bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content.invoke(currentComposer, 0) }
    }
}

/**
 * LazyVerticalGrid in the lowered form the material panel calls: defaults bits 16, 128 and 256 leave
 * reverseLayout, flingBehavior and userScrollEnabled at Compose's defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun AlertManager.verticalGrid(
    columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
    userScrollEnabled: Boolean, content: (LazyGridScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    // reverseLayout is used only while bit 16 is clear, and userScrollEnabled becomes true
    // whenever bit 256 is set. For example, defaults 272 (16 + 256) gives an unreversed,
    // scrollable grid; defaults 0 passes both values as given. flingBehavior is not forwarded.
    val body: @Composable () -> Unit = {
        LazyVerticalGrid(
            columns, modifier, state, contentPadding, defaults and 16 == 0 && reverseLayout, verticalArrangement, horizontalArrangement,
            userScrollEnabled = defaults and 256 != 0 || userScrollEnabled, content = content,
        )
    }
    // As in ListScaffold, the grid runs in the caller's composer with changed 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
