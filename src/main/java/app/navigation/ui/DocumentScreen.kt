/*
 * Shows the PDF document screen and wires it to its state and actions. The executor's state flow
 * is collected and drawn, so anything that changes the screen goes through DocumentExecutor's
 * state. Clicks go through Callbacks: documentCallbacks builds them once over a PrintController,
 * which holds the executor, the print view model and a navigation dispatch. A picked document's
 * Uri goes to onGetDocumentUri, and page reading runs in the screen's coroutine scope.
 */
package app.navigation.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.ActivityResultLauncherStub
import app.activity.LauncherHolder
import app.design.ui.ButtonUi
import app.locals.LocalNavController
import app.print.PrintViewModel
import com.rajat.pdfviewer.PdfRendererView
import com.velnedex.common.android.R
import org.koin.compose.koinInject
import parcelable.ResolutionCallback

/** The document screen's callbacks over [controller], as its function references make them. */
internal fun documentCallbacks(controller: PrintController): Callbacks = Callbacks(
    PrintCallbackRef(controller, 0),
    PrintCallbackRef(controller, 1),
    PrintActionRef(controller, 0),
    PrintCallbackRef(controller, 2),
    PrintActionRef(controller, 1),
)

/**
 * The PDF document screen (the Document destination): [PdfContentLambda]'s content (Import PDF
 * with no document; the document, then the panel of its pages to choose from), under a top bar.
 * With a document open, the bottom bar imports another one, reads its pages into pictures (shown
 * in the panel, each with its number of the count), and prints the chosen page through the print
 * screen. The state holder ([DocumentExecutor]) and the print view model come from Koin.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentScreen() {
    // The same controller serves the top bar's back button and the dispatch reference handed to
    // PrintController.
    val navController = LocalNavController.current
    val executor = koinInject<DocumentExecutor>()
    val printViewModel = koinInject<PrintViewModel>()
    // Keyed on all three inputs, so a new PrintController is built only when the executor, view
    // model or nav controller changes. Its third argument is a two-argument reference to
    // ButtonUi's dispatch, bound to the nav controller.
    val controller = remember(executor, printViewModel, navController) {
        PrintController(executor, printViewModel, PrintFunctionRef(2, navController, ButtonUi::class.java, "dispatch", "dispatch(Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0))
    }
    // Keyed on the controller, so the callbacks are rebuilt whenever a new controller is.
    val callbacks = remember(controller) { documentCallbacks(controller) }
    val current by executor.stateFlow.collectAsState()
    // The cast expects the executor to emit DocumentState.
    val state = current as DocumentState
    // The pager has a fixed count of two pages.
    val pager = rememberPagerState { 2 }
    // Holds the renderer view that PdfContentLambda hands back through its setter. It is null
    // until that happens.
    var view by remember { mutableStateOf<PdfRendererView?>(null) }
    // OpenDocument yields null when the picker is cancelled, so only a chosen Uri reaches the
    // callback.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> if (uri != null) callbacks.onGetDocumentUri(uri) }
    // Remembered on the picker, so the wrapper is rebuilt only when the picker launcher changes.
    val launcher = remember(picker) { ActivityResultLauncherStub(LauncherHolder().also { it.launcher = ResolutionCallback.of(picker) }) }
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_print_document)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        bottomBar = {
            if (state.selectedPdf != null) {
                // The bottom bar appears only while a PDF is selected.
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = PickerAction(launcher, 0)) { Text(stringResource(R.string.impor_pdf)) }
                    // With no page pictures yet, the button reads the pages using the view and
                    // pager. Once pictures exist, it prints instead.
                    if (state.bitmaps.isEmpty()) {
                        Button(onClick = PdfEffectAction(scope, callbacks, view, pager, 1)) { Text(stringResource(R.string.pdf_pages)) }
                    } else {
                        // The unchecked cast presents the print callback as Button's no-argument
                        // onClick.
                        @Suppress("UNCHECKED_CAST")
                        Button(onClick = callbacks.onClickPrint as () -> Unit) { Text(stringResource(R.string.home_print)) }
                    }
                }
            }
        },
    ) { padding ->
        PdfContentLambda(state, callbacks, pager, { view = it }, launcher, 1).invoke(padding, currentComposer, 0)
    }
}
