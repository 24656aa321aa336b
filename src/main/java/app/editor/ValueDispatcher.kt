/*
 * Turns one UI callback value into an editor action, with the index fixed at construction choosing
 * both the value's expected type and the action taken. State changes read EditorUiState from the
 * presenter's executor, copy it with new fields and store it back, while longer work goes to tasks
 * launched on that executor. Canvas work needs the photo editor that index 7 stores in state.
 * applyColor and doSaveEditText switch on the same index again.
 */
package app.editor

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import app.material.LabelTemplate
import app.shape.StyleUpdate
import app.ui.components.PhotoEditor
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import app.text.RichTextState

import ja.burhanrashid52.photoeditor.PhotoEditorView

import kotlinx.coroutines.Dispatchers

class ValueDispatcher(
    private val presenter: SlipPresenter,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts value with as, so a value of another type, or null, throws instead of
     * being ignored.
     */
    override fun invoke(value: Any?) {
        when (index) {
            // Indices 0 and 5 both land in applyColor, which tells text colour from brush colour
            // by checking the index again.
            0 -> applyColor(value as Color)
            1 -> {
                val template = value as LabelTemplate
                val viewModel = presenter.executor
                val frame = template.frame
                // Nothing is launched unless the template has a frame and that frame has a url.
                if (frame != null) {
                    val url = frame.url
                    if (url != null) {
                        viewModel.launchTask(AddFrameTask(viewModel, url, null))
                    }
                }
            }
            2 -> doSaveEditText(value as String)
            3 -> {
                val uri = value as Uri
                val viewModel = presenter.executor
                viewModel.launchWith(
                    Dispatchers.Default + viewModel.exceptionHandler,
                    SelectImageTask(viewModel, uri, null)
                )
            }
            4 -> doSaveEditText(value as String)
            5 -> applyColor(value as Color)
            6 -> {
                val brushSize = (value as Number).toFloat()
                val slipPresenter = presenter
                // The size is stored even when there is no editor yet, so a later brush colour
                // change in applyColor reuses it.
                slipPresenter.executor.updateState(
                    (slipPresenter.executor.currentState() as EditorUiState).copy(brushSize = brushSize)
                )
                val photoEditor = (slipPresenter.executor.currentState() as EditorUiState).photoEditor
                if (photoEditor != null) {
                    val state = slipPresenter.executor.currentState()
                    // The style carries the stored brush colour as an ARGB int together with the
                    // new size, so resizing keeps the colour.
                    val styleUpdate = StyleUpdate().apply {
                        this.paintColor = (state as EditorUiState).brushColor.toArgb()
                        this.size = brushSize
                    }
                    photoEditor.update(styleUpdate)
                }
            }
            // Builds the photo editor on the given view, with one EditorListener on it.
            7 -> {
                val view = value as PhotoEditorView
                val context = view.context
                val photoEditor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view).setPinchTextScalable(true).setClipSourceImage(false))
                photoEditor.delegate.setOnPhotoEditorListener(EditorListener(presenter))
                val viewModel = presenter.executor
                // The other branches read photoEditor from state and skip canvas work while it is
                // null, so storing it here is what lets them act.
                viewModel.updateState(
                    (viewModel.currentState() as EditorUiState).copy(photoEditor = photoEditor)
                )
            }
            8 -> {
                val tool = value as Number
                presenter.changeCurrentTool(tool.toInt())
            }
            9 -> doSaveEditText(value as String)
            else -> doSaveEditText(value as String)
        }
    }

    /**
     * For index 0 the colour is only stored, with textMode 1, and reaches the canvas when
     * doSaveEditText edits or adds text. Any other index treats it as the brush colour.
     */
    fun applyColor(color: Color) {
        when (index) {
            0 -> {
                presenter.executor.updateState(
                    (presenter.executor.currentState() as EditorUiState).copy(
                        textMode = 1,
                        pickedTextColor = color
                    )
                )
            }
            else -> {
                val slipPresenter = presenter
                // The brush colour is kept under emojis and sent to the editor with the stored
                // brushSize, mirroring the size branch in invoke.
                slipPresenter.executor.updateState(
                    (slipPresenter.executor.currentState() as EditorUiState).copy(emojis = color)
                )
                val photoEditor = (slipPresenter.executor.currentState() as EditorUiState).photoEditor
                if (photoEditor != null) {
                    val state = slipPresenter.executor.currentState()
                    val styleUpdate = StyleUpdate().apply {
                        this.paintColor = color.toArgb()
                        this.size = (state as EditorUiState).brushSize
                    }
                    photoEditor.update(styleUpdate)
                }
            }
        }
    }

    /**
     * Index 2 edits the selected text, 4 starts a QR task and 9 adds new text. Any other index
     * routed here adds the text as an emoji.
     */
    fun doSaveEditText(text: String) {
        when (index) {
            2 -> {
                val slipPresenter = presenter
                val item = (slipPresenter.executor.currentState() as EditorUiState).editingText
                // With no text item under edit, the whole branch is skipped, state reset included.
                if (item != null) {
                    val photoEditor = (slipPresenter.executor.currentState() as EditorUiState).photoEditor
                    if (photoEditor != null) {
                        val color = (slipPresenter.executor.currentState() as EditorUiState).pickedTextColor.toArgb()
                        // The photo editor library replaces the text of an item it still holds, unless text is
                        // empty.
                        photoEditor.delegate.editText(item, text, TextStyleBuilder().apply { withTextColor(color) })
                    }
                    // After editing, textMode goes back to 0, the tool is cleared and textState is
                    // reset to an empty RichTextState, even when no editor exists.
                    slipPresenter.executor.updateState(
                        (slipPresenter.executor.currentState() as EditorUiState).copy(
                            textMode = 0,
                            currentTool = null
                        )
                    )
                    (slipPresenter.executor.currentState() as EditorUiState).textState.value = RichTextState("")
                }
            }
            4 -> {
                val viewModel = presenter.executor
                viewModel.launchTask(AddQrTask(viewModel, text, null))
            }
            9 -> {
                val slipPresenter = presenter
                val viewModel = slipPresenter.executor
                // Tool 0 is chosen before the text is placed, and TextAddedTask below is launched
                // whether or not an editor exists.
                viewModel.setCurrentTool(0)
                val photoEditor = (viewModel.currentState() as EditorUiState).photoEditor
                if (photoEditor != null) {
                    val color = (viewModel.currentState() as EditorUiState).pickedTextColor.toArgb()
                    // The photo editor library places the text in the picked colour, drawing stopped first.
                    photoEditor.delegate.addText(text, TextStyleBuilder().apply { withTextColor(color) })
                }
                viewModel.launchTask(TextAddedTask(viewModel, null))
            }
            else -> {
                val slipPresenter = presenter
                val photoEditor = (slipPresenter.executor.currentState() as EditorUiState).photoEditor
                if (photoEditor != null) {
                    // The photo editor library places the emoji (pinchable, its emoji typeface), drawing stopped first.
                    photoEditor.delegate.addEmoji(text)
                }
                // The tool returns to 0 after the emoji, even when no editor was there to take it.
                slipPresenter.executor.setCurrentTool(0)
            }
        }
    }
}
