package app.ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.locals.LocalNavController
import app.print.PrintState
import app.print.PrintViewModel
import com.velnedex.design.CommonTheme
import org.koin.compose.koinInject
import sh.calvin.reorderable.rememberReorderableLazyListState

/** The print-mode list's top bar parts (ItemContent's kind 0): its title, and no actions. */
internal object PrintModesComposables {
    val title: @Composable () -> Unit = { Text("Print modes") }
    val actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}
}

/**
 * The print-mode list (the PrintModes destination): the print view model's modes in the order the
 * print screen shows their previews, each switched on or off (one stays on), previewed on the
 * current picture, or dragged to another place; Done and back leave.
 */
@Composable
fun PrintModesScreen() {
    val navController = LocalNavController.current as NavHostController
    val viewModel = koinInject<PrintViewModel>()
    val selection = remember(viewModel) { PrintModesState(viewModel) }
    val actions = remember(selection) { PrintModesActions(SelectionDispatcher(selection, 0), SelectionDispatcher(selection, 1)) }
    val state by viewModel.stateFlow.collectAsState()
    // Read from the collected state, so the rows follow each change of a mode.
    val items = (state as PrintState).printModeCodes
    val scope = rememberCoroutineScope()
    val preview = remember { mutableStateOf<Painter?>(null) }
    val listState = rememberLazyListState()
    val reorderState = rememberReorderableLazyListState(listState) { from, to -> viewModel.movePrintMode(from.index, to.index) }

    // The rows take their colours from the design's theme, which the app's root doesn't provide.
    CommonTheme {
        Scaffold(topBar = { ItemContent(navController, 0).invoke() }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                LazyColumn(Modifier.weight(1f), state = listState) {
                    items(items.size, key = { ValueSelector.KeySelector.invoke(items[it])!! }) { index ->
                        ListItemContent(items, reorderState, actions, scope, selection, preview).invoke(this, index)
                    }
                }
                ItemContent(navController, 1).invoke()
            }
        }
    }
    preview.value?.let { page ->
        AlertDialog(
            onDismissRequest = { preview.value = null },
            confirmButton = { TextButton(onClick = { preview.value = null }) { Text("OK") } },
            text = { Image(page, contentDescription = null, modifier = Modifier.fillMaxWidth()) },
        )
    }
}
