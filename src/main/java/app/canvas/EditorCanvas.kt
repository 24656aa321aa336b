package app.canvas

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.editor.SlipCanvas
import ja.burhanrashid52.photoeditor.PhotoEditorView

/**
 * The slip's canvas: the photo editor's view that [canvasState] holds (the slip with its items, taken
 * from where it showed before), or a new one handed to [canvasState].
 */
@Composable
fun EditorCanvas(modifier: Modifier, canvasState: Function1<*, *>) {
    AndroidView(
        factory = { context ->
            (canvasState as? SlipCanvas)?.current()?.also { (it.parent as? ViewGroup)?.removeView(it) }
                ?: PhotoEditorView(context).also { @Suppress("UNCHECKED_CAST") (canvasState as (Any?) -> Any?).invoke(it) }
        },
        modifier = modifier,
    )
}
