/*
 * Composables for the slip editor screen and its dialog. The screen keeps the UI state it needs
 * across recompositions (the clear confirmation flag, the sheet controller and a coroutine scope)
 * and hands all of it to PaddedScreenLambda, which draws the body. The dialog helpers put title,
 * text and buttons on a card inside a platform dialog window.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.bottomsheet.SheetController
import app.editor.EditorUiState
import app.editor.PaddedScreenLambda
import app.editor.SlipActions
import app.editor.SlipState
import app.editor.loadScreenState
import app.locals.LocalNavController
import com.velnedex.common.android.R

/**
 * The slip editor's screen over its state and actions (the content [ClearConfirmLambda] previews):
 * the top bar (back, clear, print), the slip with its undo and redo and the open tool's panel
 * ([PaddedScreenLambda]), the tools under it (text, icons, frames, drawing, colour). Clear asks
 * first ([app.editor.DialogContentLambda]). A tool whose panel lives in the sheet opens it
 * ([loadScreenState]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppSearchCard(state: EditorUiState, actions: SlipActions) {
    // Back pops a single entry from this navigation controller's back stack.
    val navController = LocalNavController.current
    // Delete only sets this flag; the flag and its setter both go to the body, which can read it
    // and reset it.
    var confirmClear by remember { mutableStateOf(false) }
    // Remembered so that one controller, and the sheet state it keeps, lasts across
    // recompositions.
    val sheet = remember { SheetController() }
    // This scope belongs to the composition and is cancelled when the screen leaves; the body gets
    // it for launching work from callbacks.
    val scope = rememberCoroutineScope()
    // Built anew from state on every recomposition, not remembered.
    val slip = SlipState(state)
    // Runs on first composition and again each time currentTool changes, with the new run
    // cancelling one still in progress.
    LaunchedEffect(slip.currentTool) { loadScreenState(slip, sheet) }
    // The content lambda receives the space taken by the top and bottom bars as padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_new_slip)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = { confirmClear = true }) { Icon(Icons.Filled.Delete, stringResource(R.string.slip_clear)) }
                    IconButton(onClick = { actions.onClickPrint.invoke() }) { Icon(Icons.Filled.Print, stringResource(R.string.slip_print)) }
                },
            )
        },
        bottomBar = {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each pair is a label resource and its action; list order is the buttons' order
                // from left to right, and the row scrolls sideways when they don't fit.
                listOf(
                    R.string.slip_add_text to actions.onClickAddText, R.string.slip_add_icon to actions.onClickAddIcon,
                    R.string.slip_add_frame to actions.onClickAddFrame, R.string.slip_draw to actions.onClickDraw,
                    R.string.slip_color to actions.onClickColorPicker,
                ).forEach { (label, action) -> OutlinedButton(onClick = { action.invoke() }) { Text(stringResource(label)) } }
            }
        },
    ) { padding ->
        // The panels stand at the foot of the slip, over it.
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.BottomCenter) {
            // Zero padding is passed because the enclosing Box already applies the Scaffold's
            // padding.
            PaddedScreenLambda(confirmClear, { confirmClear = it }, slip, actions, sheet, scope, PaddingValues(0.dp))
        }
    }
}

/** The design's dialog: [title], [text] and [content] (its buttons) on a card. */
@Composable
fun Design_Dialog(onDismissRequest: () -> Unit, title: @Composable () -> Unit, text: @Composable () -> Unit, content: @Composable () -> Unit) {
    // With the default dialog settings, onDismissRequest is called on a back press or a tap
    // outside the card.
    Dialog(onDismissRequest = onDismissRequest) {
        Card {
            // The three slots stack with 8dp gaps, so buttons given as content also stack
            // vertically unless content puts them in a Row itself.
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                title()
                text()
                content()
            }
        }
    }
}

/** The dialog's Cancel. */
@Composable
fun DismissButton(modifier: Modifier, onClick: () -> Unit) {
    // Uses the platform's own Cancel string, so it follows the device language.
    TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(android.R.string.cancel)) }
}

/** The dialog's OK. */
@Composable
fun ConfirmButton(modifier: Modifier, onClick: () -> Unit) {
    // A filled button that stands out from the text-only Cancel, labelled with the platform's OK
    // string.
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(android.R.string.ok)) }
}
