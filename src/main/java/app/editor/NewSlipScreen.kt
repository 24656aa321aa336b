package app.editor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.locals.LocalNavController
import app.navigation.Print
import app.print.PrintViewModel
import app.route.NavRoute
import app.route.navigate as navigateTo
import app.ui.components.PhotoEditor
import app.ui.icon.NavigateNoOp
import com.velnedex.common.android.R
import ja.burhanrashid52.photoeditor.PhotoEditorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** Tool 1 of the slip editor: typing a text to place on the slip (the text step's tool). */
private const val TEXT_TOOL = 1

/** A blank slip's width and height in pixels: the width the app renders receipts at. */
private const val SLIP_WIDTH = 576

/**
 * The slip editor's callbacks over [presenter]: the photo editor made over the slip's view, the
 * tools, the text step ([TextBitmapJob]), a picked picture as the slip's background, undo, redo,
 * clearing every item once confirmed ([RetryAction] 0) and print, which saves the slip as a picture
 * ([SaveBitmapCoroutine]), hands it to the print screen's view model and opens the print screen.
 * Callbacks of tools the editor does not show here do nothing.
 */
internal fun slipActions(presenter: SlipPresenter, scope: CoroutineScope): SlipActions {
    val viewModel = presenter.executor
    val none: Function1<Any?, Unit> = {}
    val noAction: Function0<Unit> = {}
    return SlipActions(
        { uri: Any? -> scope.launch(Dispatchers.IO) { DecodeUriCoroutine(viewModel, uri as Uri).run() }; Unit },
        { view: Any? ->
            val editor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder((view as PhotoEditorView).context, view))
            viewModel.update(viewModel.current<EditorUiState>().copy(photoEditor = editor))
            // A new slip is a blank page, as wide as the receipts the app renders.
            viewModel.setBitmap(Bitmap.createBitmap(SLIP_WIDTH, SLIP_WIDTH, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        },
        { tool: Any? -> presenter.selectTool(tool as Int) },
        { text: Any? -> scope.launch { (TextBitmapJob(viewModel, text as String, null) as suspend CoroutineScope.() -> Any?).invoke(this) }; Unit },
        none,
        { viewModel.current<EditorUiState>().photoEditor?.delegate?.undo(); Unit },
        { viewModel.current<EditorUiState>().photoEditor?.delegate?.redo(); Unit },
        {
            scope.launch {
                SaveBitmapCoroutine(viewModel) { bitmap ->
                    presenter.printExecutor.selectBitmap(bitmap)
                    presenter.printCallback.invoke(Print.INSTANCE, NavigateNoOp)
                }.run()
            }
            Unit
        },
        RetryAction(presenter, 1), noAction, noAction, noAction, none,
        RetryAction(presenter, 2), noAction, noAction, noAction, none, none, noAction, none, noAction,
        noAction, none, none,
        RetryAction(presenter, 0),
    )
}

/**
 * The new slip screen (the notes graph's start, NewSlip): the slip editor over [SlipViewModel]. The
 * slip (the photo editor's view with its items) is held by the view model, which the app keeps for
 * as long as it runs, so the items come back when the editor opens again. The top bar goes back,
 * undoes, redoes, clears after asking (the words of [ClearConfirmLambda]) and prints; Add
 * text opens the text tool.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewSlipScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<EditorRepository>()
    val printer = koinInject<PrintViewModel>()
    val presenter = remember(viewModel, printer) {
        SlipPresenter(viewModel, printer) { route: Any?, options: Any? ->
            @Suppress("UNCHECKED_CAST")
            navController.navigateTo(route as NavRoute, options as app.nav2.NavigationOptions.() -> Unit)
        }
    }
    val actions = remember(presenter) { slipActions(presenter, viewModel.scope) }
    val state by viewModel.state.collectAsState()
    val uiState = state as EditorUiState
    var confirmClear by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_new_slip)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { actions.onClickUndo.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.Undo, contentDescription = stringResource(R.string.slip_undo))
                    }
                    IconButton(onClick = { actions.onClickRedo.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.Redo, contentDescription = stringResource(R.string.slip_redo))
                    }
                    IconButton(onClick = { confirmClear = true }) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.slip_clear))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AndroidView(
                factory = { context ->
                    // The slip the view model holds comes back; a first open makes a new one.
                    uiState.photoEditor?.builder?.photoEditorView?.also { (it.parent as? ViewGroup)?.removeView(it) }
                        ?: PhotoEditorView(context).also { actions.setPhotoEditorView.invoke(it) }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            if (uiState.currentTool == TEXT_TOOL) {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { text = ""; actions.onCancelAddText.invoke() }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    Button(onClick = { actions.addText.invoke(text); text = "" }, enabled = text.isNotBlank()) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { actions.onClickAddText.invoke() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.slip_add_text))
                    }
                    Button(onClick = { actions.onClickPrint.invoke() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.slip_print))
                    }
                }
            }
        }
    }
    if (confirmClear) {
        AlertDialog(
            onDismissRequest = { confirmClear = false },
            text = { Text(stringResource(R.string.slip_confirm_clear)) },
            confirmButton = {
                TextButton(onClick = { confirmClear = false; actions.onClickConfirmClear.invoke() }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmClear = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
