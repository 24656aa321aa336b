/*
 * Two editor tool panels on the surface colour, each reporting choices through untyped callbacks
 * that are cast to (Any?) -> Any? only when invoked, so a callback must accept the String it is
 * handed. The icons panel turns each entry into a String and hands the tapped one on. The text
 * panel edits a TextFieldValue that lives in the caller's MutableState, so the caller owns the
 * text between compositions and sees each edit at once.
 */
package app.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.SheetController
import app.editor.ToolPanelMode

/** The icons panel: [shapes] (emojis) in a grid; one is handed to [onShapeSelected]; Cancel closes ([onShapesDismiss]). */
@Composable
fun ShapesPanel(
    sheetState: SheetController, onShapeSelected: Function1<*, *>, onShapesDismiss: Function0<*>, modifier: Modifier,
    shapes: List<*>,
) {
    // The caller's modifier comes first in the chain, so its size and placement apply outside the
    // background.
    Column(modifier.background(MaterialTheme.colorScheme.surface)) {
        // Adaptive(48.dp) fits as many columns of at least 48dp as the width allows, for example
        // 360dp wide gives 7; the fixed 200dp height keeps Cancel below and lets the grid scroll
        // within it.
        LazyVerticalGrid(GridCells.Adaptive(48.dp), Modifier.fillMaxWidth().height(200.dp)) {
            // Items are laid out by index, and each entry is shown through toString, so a null
            // entry appears as the text "null".
            items(shapes.size) { index ->
                val shape = shapes[index].toString()
                // The callback receives the displayed String, not the list's original element.
                Text(shape, Modifier.clickable { @Suppress("UNCHECKED_CAST") (onShapeSelected as (Any?) -> Any?).invoke(shape) }.padding(4.dp), fontSize = 28.sp)
            }
        }
        TextButton(onClick = { onShapesDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
    }
}

/**
 * The text panel: the text field over [textState] (a TextFieldValue) and OK, which hands the
 * text to [onTextChange] (a blank text is not added).
 */
@Composable
fun TextPanel(
    modifier: Modifier, onTextChange: Function1<*, *>, textState: MutableState<*>, mode: ToolPanelMode,
    onTextStyleChange: Function1<*, *>, sheetState: SheetController,
) {
    // The cast is unchecked, so state that holds anything but a TextFieldValue fails only when its
    // value is read as one.
    @Suppress("UNCHECKED_CAST")
    val state = textState as MutableState<TextFieldValue>
    Column(modifier.background(MaterialTheme.colorScheme.surface).padding(8.dp)) {
        // The whole TextFieldValue is stored back, so the cursor and selection survive along with
        // the text.
        OutlinedTextField(value = state.value, onValueChange = { state.value = it }, modifier = Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A blank text such as "   " leaves OK disabled; only the text is passed on, without
            // its selection.
            Button(
                onClick = { @Suppress("UNCHECKED_CAST") (onTextChange as (Any?) -> Any?).invoke(state.value.text) },
                enabled = state.value.text.isNotBlank(),
            ) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
