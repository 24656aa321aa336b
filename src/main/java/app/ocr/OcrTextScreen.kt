package app.ocr

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.locale.iso.Language
import app.locals.LocalNavController
import org.koin.compose.koinInject

/**
 * The OCR screen's callbacks over [context]: a picked picture is decoded into the state,
 * recognizing, choosing a language and printing go through the offerwall, clearing drops the
 * picture and the text, and cancelling stops the language data's download.
 */
internal fun ocrTextActions(context: OcrJobContext): OcrTextActions = OcrTextActions(
    ActionFunctionRef(context, 0),
    ActionFunctionRef(context, 0),
    UriSelectionRef(context, 0),
    ActionFunctionRef(context, 1),
    ActionFunctionRef(context, 2),
    ActionFunctionRef(context, 3),
    UriSelectionRef(context, 1),
    ActionFunctionRef(context, 4),
)

/**
 * The OCR screen (the OcrText destination): a picture picked from the device, the language to read
 * it in (its data fetched on choosing), the recognized text, and Print, which opens the print text
 * screen with that text. The view model ([ApiClient]) comes from Koin. Written plainly while the
 * tree's content ([ScreenContentLambda]) stays out of the build; while recognizing it shows that
 * content's own loading overlay ([OcrTransitions]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OcrTextScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<OcrProcessor>()
    val actions = remember(viewModel, navController) { ocrTextActions(OcrJobContext(viewModel, SetupFunctionRef(navController))) }
    val currentState by viewModel.stateFlow.collectAsState()
    val state = currentState as OcrTextState
    val languagesValue by state.languagesFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val languages = (languagesValue as? List<Language>).orEmpty()
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> actions.onSelectImageUri.invoke(uri) }
    var languageMenu by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("OCR") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { actions.onClickPickImage.invoke(); pickImage.launch("image/*") }) { Text("Pick image") }
                Box {
                    OutlinedButton(onClick = { languageMenu = true }) { Text(state.selectedLanguage?.name ?: "Language") }
                    DropdownMenu(expanded = languageMenu, onDismissRequest = { languageMenu = false }) {
                        languages.forEach { language ->
                            DropdownMenuItem(text = { Text(language.name) }, onClick = {
                                languageMenu = false
                                actions.onSelectLanguage.invoke(language)
                            })
                        }
                    }
                }
            }
            if (state.isDownloading) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Downloading language data…")
                    TextButton(onClick = { actions.onClickCancelDownload.invoke() }) { Text("Cancel") }
                }
            }
            state.bitmap?.let { bitmap ->
                Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
            state.recognizedText?.let { text -> SelectionContainer { Text(text) } }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { actions.onClickRecognize.invoke() }, enabled = state.bitmap != null && !state.isLoading) { Text("Recognize") }
                OutlinedButton(onClick = { actions.onClickClear.invoke() }) { Text("Clear") }
                Button(onClick = { actions.onClickPrint.invoke() }, enabled = !state.recognizedText.isNullOrEmpty()) { Text("Print") }
            }
        }
        // While recognizing, the OCR content's own overlay (OcrTransitions' third lambda: a progress indicator).
        AnimatedVisibility(state.isLoading) { OcrTransitions.slideTransition.invoke(this, currentComposer, 0) }
    }
}
