package app.bars

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A screen's top bar with content under it. */
object AppBarLayout {
    /**
     * Material 3's TopAppBar of title, with a back button that runs onBack and the actions, then
     * content below it; modifier applies to the whole.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun render(
        title: Any, modifier: Modifier?, onBack: (() -> Unit)?, actions: Any?, navigationIcon: Any?, elevation: Float, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                TopAppBar(
                    title = title as @Composable () -> Unit,
                    navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {
                        if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                    actions = (actions as (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?) ?: {},
                )
                (content as (@Composable () -> Unit)?)?.invoke()
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
