package app.editor

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import app.data.remote.LabelListResponse
import app.photo.PhotoEditorSession
import app.setup.EditorBuilder
import app.shape.StyleUpdate
import app.text.RichTextState
import app.ui2.ColorKey
import app.ui2.ItemContext
import app.ui2.TextItem
import app.ui2.TextItemRenderer
import app.ui2.TextStyle
import app.viewstate.ViewStack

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
                val template = value as LabelListResponse.LabelTemplate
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
                        this.paintColor = (execC2 as EditorUiState).emojis.toArgb()
                        this.size = f
                    }
                    photoEditor.update(styleUpdate)
                }
            }
            // Builds a session on the given view. One EditorListener is set on the config, on the
            // graphic manager's extra and on the brush handler, which is why undo and redo can
            // cast manager.extra to EditorListener.
            7 -> {
                val view = value as PhotoEditorView
                val context = view.context
                val builder = EditorBuilder()
                builder.context = context
                builder.parentView = view
                builder.imageView = view.source
                builder.drawingView = view.drawingView
                builder.textPinchable = true
                builder.clipToSource = false
                val photoEditor = PhotoEditorSession(builder)
                val listener = EditorListener(presenter)
                val vs = photoEditor.config
                vs.listener = listener
                vs.graphicManager.extra = listener
                vs.brushHandler.listener = listener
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
                val item = ui.currentTool
                if (item != null) {
                    val ui2 = slipPresenter.executor.currentState() as EditorUiState
                    val pe = ui2.photoEditor
                    if (pe != null) {
                        val ui3 = slipPresenter.executor.currentState() as EditorUiState
                        val color = ui3.pickedTextColor.toArgb()
                        val vs = pe.config
                        val ts = TextStyle()
                        ts.values.put(ColorKey.COLOR, color)
                        val tv = item.findViewById<TextView>(R.id.tvPhotoEditorText)
                        if (tv != null) {
                            val viewState = vs.viewState
                            // Text is replaced only if the item is still in the view state and txt
                            // is not empty. An empty txt leaves the old text but still ends the
                            // edit below.
                            if ((viewState.views as List<*>).contains(item) && !TextUtils.isEmpty(txt)) {
                                tv.setText(txt)
                                ts.applyTo(tv)
                                val manager = vs.graphicManager
                                (manager.parentView as PhotoEditorView).updateViewLayout(item, item.layoutParams)
                                val managerState = manager.views as ViewStack
                                @Suppress("UNCHECKED_CAST")
                                val views = managerState.views as MutableList<View>
                                val indexOf = views.indexOf(item)
                                if (indexOf > -1) {
                                    views[indexOf] = item
                                }
                            }
                        }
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
                    val vs = pe.config
                    val ts2 = TextStyle()
                    ts2.values.put(ColorKey.COLOR, color)
                    // Stop the brush before placing a new text item
                    val d = vs.drawingView
                    if (d != null) {
                        d.drawingEnabled = false
                        d.paused = true
                    }
                    val ctx = ItemContext(vs.deleteView, vs.parentView, vs.imageView, vs.textPinchable, vs.listener, vs.viewState)
                    val item2 = TextItemRenderer(vs.textTypeface, vs.viewState, vs.graphicManager, ctx, vs.parentView)
                    val tv = item2.textView
                    if (tv != null) {
                        tv.setText(txt)
                        ts2.applyTo(tv)
                    }
                    vs.addItem(item2)
                }
                viewModel.launchTask(TextAddedTask(viewModel, null))
            }
            else -> {
                val slipPresenter = presenter
                val ui2 = slipPresenter.executor.currentState() as EditorUiState
                val pe = ui2.photoEditor
                if (pe != null) {
                    val vs = pe.config
                    // Drawing is disabled and paused before the item is added, the same as for
                    // plain text.
                    val d = vs.drawingView
                    if (d != null) {
                        d.drawingEnabled = false
                        d.paused = true
                    }
                    // Emoji items are always pinchable, whatever textPinchable says, and they use
                    // emojiTypeface.
                    val ctx = ItemContext(vs.deleteView, vs.parentView, vs.imageView, true, vs.listener, vs.viewState)
                    val data = TextItem(vs.emojiTypeface, vs.viewState, vs.graphicManager, ctx, vs.parentView)
                    val tv = data.textView
                    if (tv != null) {
                        // setTextSize(float) takes scaled pixels, so this is 56sp.
                        tv.setTextSize(56f)
                        tv.setText(txt)
                    }
                    vs.addItem(data)
                }
                // The tool is reset to 0 even when no item was added.
                slipPresenter.executor.setCurrentTool(0)
            }
        }
    }
}
