package todolist

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.material.LabelTemplate
import app.nav2.AnchorState
import app.nav2.NavigationOptions
import app.navigation.Print
import app.print.PrintViewModel
import app.route.NavRoute
import app.route.navigate as navigateTo
import app.ui.icon.NavigateNoOp
import coil3.compose.AsyncImage
import com.velnedex.common.android.R
import kotlinx.collections.immutable.toPersistentList
import org.koin.compose.koinInject

/** The to-do screen's navigate call as its store takes it: the typed navigate, a route and its options. */
internal class ToDoListNavigate(private val navController: AnchorState) : StyleInput {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?, options: Any?) {
        navController.navigateTo(route as NavRoute, options as NavigationOptions.() -> Unit)
    }
}

/**
 * The to-do list's callbacks over [store]: a line is added after the filled ones, clear-all goes
 * back to the one empty line the list starts with, and print hands the label's picture to the
 * print screen's view model and opens the print screen.
 */
internal fun toDoListActions(store: ToDoListStore): ToDoListActions {
    val executor = store.executor
    val onClearAll = object : ClearAllHandler {
        override fun invoke() {
            executor.update(ToDoListState.copy(executor.current<ToDoListState>(), null, ToDoListStoreImpl.emptyItems, 1))
        }
    }
    val onAddText = object : SettingsStore {
        override fun invoke(text: Any?) {
            val state = executor.current<ToDoListState>()
            val lines = state.toDoItems.filter { (it as String).isNotBlank() } + (text as String)
            executor.update(ToDoListState.copy(state, null, lines.toPersistentList(), 1))
        }
    }
    val onClickPrint = object : SettingsStore {
        override fun invoke(bitmap: Any?) {
            store.printer.selectBitmap(bitmap as Bitmap)
            store.actions.invoke(Print.INSTANCE, NavigateNoOp)
        }
    }
    return ToDoListActions(onClearAll, onAddText, onClickPrint)
}

/** The recorded label drawn on a white picture of its size. */
private fun pictureBitmap(picture: Picture): Bitmap {
    val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    canvas.drawPicture(picture)
    return bitmap
}

/**
 * The to-do list screen (the notes graph's ToDoList destination, opened from a label template):
 * the template's top and bottom pictures frame the list's lines, a field adds a line, the top
 * bar's delete clears them and "Print" prints the label as shown. Without a [store] it builds one
 * over the Koin-held list state and print view model, with the route's [labelTemplate].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToDoListScreen(labelTemplate: LabelTemplate, store: ToDoListStore? = null) {
    val navController = LocalNavController.current
    val currentStore = store ?: run {
        val executor = koinInject<ToDoListStoreImpl>()
        val printer = koinInject<PrintViewModel>()
        remember(executor, printer, labelTemplate) {
            ToDoListStore(labelTemplate, executor, printer, ToDoListNavigate(navController))
        }
    }
    val state by currentStore.events.collectAsState()
    val uiState = state as ToDoListState
    val actions = remember(currentStore) { toDoListActions(currentStore) }
    val picture = remember { Picture() }
    var text by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ToDoListDefaults.defaultState.lambda.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { actions.onClearAll.invoke() }) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.to_do_clear_all))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The label as it prints: recorded as drawn, for the print button to turn into a picture.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .drawWithCache {
                        val width = size.width.toInt()
                        val height = size.height.toInt()
                        onDrawWithContent {
                            val pictureCanvas = androidx.compose.ui.graphics.Canvas(picture.beginRecording(width, height))
                            draw(this, layoutDirection, pictureCanvas, size) { this@onDrawWithContent.drawContent() }
                            picture.endRecording()
                            drawIntoCanvas { it.nativeCanvas.drawPicture(picture) }
                        }
                    }
                    .background(Color.White),
            ) {
                uiState.labelTemplate.top?.cover?.let { AsyncImage(it, null, Modifier.fillMaxWidth()) }
                for (line in uiState.toDoItems) {
                    Text(line as String, color = Color.Black, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp))
                }
                uiState.labelTemplate.bottom?.cover?.let { AsyncImage(it, null, Modifier.fillMaxWidth()) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.weight(1f))
                Button(onClick = {
                    actions.onAddText.invoke(text)
                    text = ""
                }, enabled = text.isNotBlank()) { Text(stringResource(R.string.to_do_add)) }
            }
            Button(onClick = {
                actions.onClickPrint.invoke(pictureBitmap(picture))
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.to_do_print)) }
        }
    }
}
