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

/**
 * One-argument callback. Index decides both how value is cast and what is done, and a value of the
 * wrong type throws ClassCastException at the cast.
 */
class ValueDispatcher(
    private val presenter: SlipPresenter,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> applyColor(value as Color)
            1 -> {
                val template = value as LabelTemplate
                val viewModel = presenter.executor
                val frame = template.frame
                // Nothing happens unless the template has a frame and that frame has a url.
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
                val value2 = value as Number
                val f = value2.toFloat()
                val slipPresenter = presenter
                // The size is stored before the state is read again. The paint colour comes from
                // emojis, the field applyColor uses for the brush colour.
                slipPresenter.executor.updateState(
                    (slipPresenter.executor.currentState() as EditorUiState).copy(brushSize = f)
                )
                val ui = slipPresenter.executor.currentState() as EditorUiState
                val photoEditor = ui.photoEditor
                if (photoEditor != null) {
                    val execC2 = slipPresenter.executor.currentState()
                    val styleUpdate = StyleUpdate().apply {
                        this.paintColor = (execC2 as EditorUiState).brushColor.toArgb()
                        this.size = f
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
                viewModel.updateState(
                    (viewModel.currentState() as EditorUiState).copy(photoEditor = photoEditor)
                )
            }
            8 -> {
                val n = value as Number
                presenter.changeCurrentTool(n.toInt())
            }
            9 -> doSaveEditText(value as String)
            else -> doSaveEditText(value as String)
        }
    }

    /**
     * Branches on index again. Index 0 picks the text colour and sets textMode to 1. Every other
     * index stores the brush colour in emojis and pushes it with the current brush size.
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
                slipPresenter.executor.updateState(
                    (slipPresenter.executor.currentState() as EditorUiState).copy(emojis = color)
                )
                val ui = slipPresenter.executor.currentState() as EditorUiState
                val photoEditor = ui.photoEditor
                if (photoEditor != null) {
                    val execC = slipPresenter.executor.currentState()
                    val styleUpdate = StyleUpdate().apply {
                        this.paintColor = color.toArgb()
                        this.size = (execC as EditorUiState).brushSize
                    }
                    photoEditor.update(styleUpdate)
                }
            }
        }
    }

    /**
     * Index 2 edits the current text item, 4 adds a QR item and 9 adds a text item. Any other
     * index adds an emoji item.
     */
    fun doSaveEditText(txt: String) {
        when (index) {
            2 -> {
                val slipPresenter = presenter
                val ui = slipPresenter.executor.currentState() as EditorUiState
                val item = ui.editingText
                if (item != null) {
                    val ui2 = slipPresenter.executor.currentState() as EditorUiState
                    val pe = ui2.photoEditor
                    if (pe != null) {
                        val ui3 = slipPresenter.executor.currentState() as EditorUiState
                        val color = ui3.pickedTextColor.toArgb()
                        // The photo editor library replaces the text of an item it still holds, unless txt is
                        // empty.
                        pe.delegate.editText(item, txt, TextStyleBuilder().apply { withTextColor(color) })
                    }
                    // Edit mode and the current tool are cleared whether or not the item changed,
                    // and the rich text field is reset to empty.
                    slipPresenter.executor.updateState(
                        (slipPresenter.executor.currentState() as EditorUiState).copy(
                            textMode = 0,
                            currentTool = null
                        )
                    )
                    val ui4 = slipPresenter.executor.currentState() as EditorUiState
                    ui4.textState.value = RichTextState("")
                }
            }
            4 -> {
                val viewModel = presenter.executor
                viewModel.launchTask(AddQrTask(viewModel, txt, null))
            }
            9 -> {
                val slipPresenter = presenter
                val viewModel = slipPresenter.executor
                // The tool is set to 0 before the session is read. TextAddedTask starts even when
                // there is no photo editor.
                viewModel.setCurrentTool(0)
                val ui5 = viewModel.currentState() as EditorUiState
                val pe = ui5.photoEditor
                if (pe != null) {
                    val ui6 = viewModel.currentState() as EditorUiState
                    val color = ui6.pickedTextColor.toArgb()
                    // The photo editor library places the text in the picked colour, drawing stopped first.
                    pe.delegate.addText(txt, TextStyleBuilder().apply { withTextColor(color) })
                }
                viewModel.launchTask(TextAddedTask(viewModel, null))
            }
            else -> {
                val slipPresenter = presenter
                val ui2 = slipPresenter.executor.currentState() as EditorUiState
                val pe = ui2.photoEditor
                if (pe != null) {
                    // The photo editor library places the emoji (pinchable, its emoji typeface), drawing stopped first.
                    pe.delegate.addEmoji(txt)
                }
                // The tool is reset to 0 even when no item was added.
                slipPresenter.executor.setCurrentTool(0)
            }
        }
    }
}
