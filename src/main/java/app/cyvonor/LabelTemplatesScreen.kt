package app.cyvonor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.locals.LocalNavController
import app.material.LabelTemplate
import app.material.Material
import app.material.Media
import app.material.Top
import app.material.entity.MaterialItemEntity
import app.nav2.NavigationOptions
import app.notes.ui.BorderSpec
import app.notes.ui.NotesScreenState
import app.notes.ui.TemplateClickReference
import app.ocr2.MaterialRepository
import app.print.PrintViewModel
import app.route.NavRoute
import app.route.navigate as navigateTo
import app.material.ui.ButtonComponents
import app.material.ui.EditorUiState
import app.material.ui.MaterialCallbacks
import app.material.ui.MaterialListContent
import app.material.ui.MaterialLoader
import functions.Callback1
import coil3.compose.AsyncImage
import com.velnedex.common.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** The language the materials are asked for and kept under (the label requests' own, "en"). */
private const val LANGUAGE = "en"

/** The to-do lists' material, as the notes page pages its to-do templates (the others are printed). */
private const val TO_DO_MATERIAL = 2

/**
 * The label templates (the ResourceLabels destination, "see more" of the notes' templates): the
 * material tree as the tree's material picker ([MaterialListContent]) with its handlers
 * ([MaterialCallbacks]: a tab loads its first sub-material's templates, a sub-material its own)
 * ([MaterialRepository.loadMaterialTree]: the database's, else fetched from the web API and kept),
 * and the chosen material's templates paged from the database as the web API fills it
 * ([MaterialRepository.getMaterialItems] with its remote mediator). A to-do list's template opens
 * the to-do list on it as on the notes page ([TemplateClickReference]; its picture heads the label);
 * any other's picture goes to the print screen (the material page's handler).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelTemplatesScreen() {
    val navController = LocalNavController.current
    val repository = koinInject<MaterialRepository>()
    val notesViewModel = koinInject<NotesScreenState>()
    val printViewModel = koinInject<PrintViewModel>()
    val notes = remember(notesViewModel, printViewModel, navController) {
        BorderSpec(notesViewModel, printViewModel) { route, options ->
            @Suppress("UNCHECKED_CAST")
            navController.navigateTo(route as NavRoute, options as NavigationOptions.() -> Unit)
        }
    }
    // The tree's material page: its holder (the chosen template's cover to print, the loader of the
    // chosen sub-material's templates, the move to Print) and its handlers.
    val scope = rememberCoroutineScope()
    val loader = remember(scope) { MaterialLoader(scope) }
    val page = remember(loader, printViewModel, navController) {
        ButtonComponents(printViewModel, loader) { route, options ->
            @Suppress("UNCHECKED_CAST")
            navController.navigateTo(route as NavRoute, options as NavigationOptions.() -> Unit)
        }
    }
    val callbacks = remember(page) { MaterialCallbacks(page) }
    var materials by remember { mutableStateOf<List<Material>>(emptyList()) }
    val state = remember(materials) { EditorUiState(materials) }
    var selected by remember { mutableIntStateOf(0) }
    val onTabClick = { index: Any? -> selected = index as Int } as Callback1
    LaunchedEffect(repository) {
        materials = runCatching { repository.loadMaterialTree(LANGUAGE) }.getOrDefault(emptyList())
        loader.materialId.value = materials.firstOrNull()?.children?.firstOrNull()?.id
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.label_templates)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The tree's material picker (the tabs show once the materials are there).
            MaterialListContent(state, selected, onTabClick, callbacks, 0).invoke(currentComposer, 0)
            loader.materialId.value?.let { id ->
                val toDo = materials.getOrNull(selected)?.id == TO_DO_MATERIAL
                Templates(repository, id) { item ->
                    if (toDo) TemplateClickReference(notes, 1).invoke(template(item)) else callbacks.onTemplateClick.invoke(item)
                }
            }
        }
    }
}

/** A template row as the to-do list takes it: its name, size and picture, the picture heading the label. */
internal fun template(item: MaterialItemEntity): LabelTemplate = LabelTemplate(
    1016, null, null, null, item.createdAt, item.height, item.sizeBytes.toInt(),
    Media(1, item.mediaCover, null), item.name, Top(2, null, item.mediaCover, null, null, null), item.width,
)

/** The material's templates, paged (a row is asked for as it shows, which loads the next page). */
@Composable
private fun Templates(repository: MaterialRepository, materialId: Int, onClick: (MaterialItemEntity) -> Unit) {
    val presenter = remember(materialId) {
        object : PagingDataPresenter<Any>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) = Unit
        }
    }
    var version by remember(presenter) { mutableIntStateOf(0) }
    LaunchedEffect(presenter) {
        launch { presenter.onPagesUpdatedFlow.collect { version++ } }
        repository.getMaterialItems(materialId).flow.collectLatest { presenter.collectFrom(it) }
    }
    // The rows as of the last page update (read here, so that an update shows).
    val count = if (version >= 0) presenter.size else 0
    LazyColumn(Modifier.fillMaxSize()) {
        items(count) { index ->
            // A row not loaded yet is asked for (which loads its page) and shows once it is.
            val item = (if (version >= 0) presenter[index] else null) as MaterialItemEntity? ?: return@items
            Row(
                Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(item.mediaCover, null, Modifier.size(48.dp))
                Text(item.name.orEmpty(), Modifier.padding(start = 12.dp))
            }
        }
    }
}
