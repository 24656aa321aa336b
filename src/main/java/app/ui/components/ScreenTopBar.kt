package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's top bar (plainest form): [title], a back arrow running [onNavigate], then [actions]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(title: @Composable () -> Unit, onNavigate: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = title,
        navigationIcon = { IconButton(onClick = onNavigate) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        actions = actions,
    )
}

/** The button that leaves a screen (plainest form: "Done"). */
@Composable
fun NavigationButton(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text("Done") }
}
