package app.material.ui

import androidx.compose.foundation.layout.Box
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
    val body: @Composable () -> Unit = { ListScaffoldBody(title, onBack, content) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListScaffoldBody(title: @Composable () -> Unit, onBack: () -> Unit, content: Function2<Composer, Int, Any?>) {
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
