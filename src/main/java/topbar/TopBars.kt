package topbar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screens' top bars, as lowered code calls them with an explicit composer. */
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    /**
     * A bar with a back arrow ([onBack]) and a done button ([onClick]); a tap on the bar's title
     * area runs [onAction]. Bit 0 of [defaults] leaves [modifier] to its default.
     */
    @JvmStatic
    fun backTopBar(modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit, onClick: () -> Unit,
                   composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("", Modifier.clickable(onClick = onAction)) },
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                navigationIcon = { BackButton(onBack) },
                actions = { IconButton(onClick) { Icon(Icons.Filled.Done, contentDescription = "done") } },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A bar titled [title] with a back arrow ([onNavigate]) and [actions] (a composable row); the
     * system back runs [onBack], a tap on the title [onSelect]. Bit 0 of [defaults] leaves
     * [modifier] to its default.
     */
    @JvmStatic
    fun titleTopBar(modifier: Modifier?, title: String?, onNavigate: () -> Unit, onBack: () -> Unit, onSelect: () -> Unit,
                    actions: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            BackHandler(onBack = onBack)
            TopAppBar(
                title = { Text(title.orEmpty(), Modifier.clickable(onClick = onSelect)) },
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                navigationIcon = { BackButton(onNavigate) },
                actions = actions,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun BackButton(onClick: () -> Unit) {
        IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }
    }
}
