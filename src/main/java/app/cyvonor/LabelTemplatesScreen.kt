package app.cyvonor

import app.home.rememberNotesBorderSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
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
import app.material.ui.MaterialEventsReference
import app.material.ui.MaterialPanelContent
import app.material.ui.MaterialLoader
import functions.Callback1
import com.velnedex.common.android.R
import com.velnedex.design.CommonTheme
import kotlinx.coroutines.flow.flowOf
import org.koin.compose.koinInject

/** The language the materials are asked for and kept under (the label requests' own, "en"). */
private const val LANGUAGE = "en"

/** The to-do lists' material, as the notes page pages its to-do templates (the others are printed). */
private const val TO_DO_MATERIAL = 2

/**
 * The label templates (the ResourceLabels destination, "see more" of the notes' templates): the
 * tree's material panel ([MaterialPanelContent]): the chosen sub-material's templates in a grid,
 * paged from the database as the web API fills it ([MaterialRepository.getMaterialItems] with its
 * remote mediator), over the material tree's picker ([MaterialRepository.loadMaterialTree]: the
 * database's, else fetched from the web API and kept). Its handlers ([MaterialCallbacks]): a tab
 * loads its first sub-material's templates, a sub-material its own. A to-do list's template opens
 * the to-do list on it as on the notes page ([TemplateClickReference]; its picture heads the label);
 * any other's picture goes to the print screen (the material page's handler).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelTemplatesScreen() {
    val navController = LocalNavController.current
    val repository = koinInject<MaterialRepository>()
    val printViewModel = koinInject<PrintViewModel>()
    val notes = rememberNotesBorderSpec(navController)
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
    var materials by remember { mutableStateOf<List<Material>>(emptyList()) }
    val state = remember(materials) { EditorUiState(materials) }
    var selected by remember { mutableIntStateOf(0) }
    val onTabClick = { index: Any? -> selected = index as Int } as Callback1
    // A to-do list's template heads the to-do list; any other goes to the print screen (kind 0).
    val callbacks = remember(page, notes) {
        val onPrint = MaterialEventsReference(page, 0)
        MaterialCallbacks(page, { item: Any? ->
            if (materials.getOrNull(selected)?.id == TO_DO_MATERIAL) {
                TemplateClickReference(notes, 1).invoke(template(item as MaterialItemEntity))
            } else {
                onPrint.invoke(item)
            }
        } as Callback1)
    }
    // The chosen sub-material's templates, paged from the database as the web API fills it.
    val templates = remember(loader.materialId.value) {
        loader.materialId.value?.let { repository.getMaterialItems(it).flow } ?: flowOf(PagingData.empty())
    }.collectAsLazyPagingItems()
    val gridState = rememberLazyGridState()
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
        // The tree's material panel: the templates' grid over the material picker, in the design's
        // theme (whose background the picker takes).
        Box(Modifier.fillMaxSize().padding(padding)) {
            CommonTheme {
                @Suppress("UNCHECKED_CAST")
                MaterialPanelContent(gridState, selected, onTabClick, state, callbacks, templates as LazyPagingItems<Any>, loader.materialId)
                    .invoke(null, currentComposer, 0)
            }
        }
    }
}

/** A template row as the to-do list takes it: its name, size and picture, the picture heading the label. */
internal fun template(item: MaterialItemEntity): LabelTemplate = LabelTemplate(
    1016, null, null, null, item.createdAt, item.height, item.sizeBytes.toInt(),
    Media(1, item.mediaCover, null), item.name, Top(2, null, item.mediaCover, null, null, null), item.width,
)
