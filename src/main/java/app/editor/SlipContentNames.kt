package app.editor

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewModelScope
import app.bottomsheet.DispatchLambda
import app.bottomsheet.ScreenRepository
import app.flow.IconPainter
import app.material.ClassLabel
import app.material.LabelTemplate
import app.material.Media
import app.ocr2.MaterialRepository
import app.shape.StyleUpdate
import app.ui.components.PhotoEditor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.ViewType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * The names the slip editor's content (PaddedScreenLambda, the dispatchers, the load steps) reads
 * that the editor's state, actions and view model hold under other names.
 *
 * The editor's tools as its callbacks set them (ActionDispatcher, RetryAction, SlipViewModel): 1 the
 * text, 2 the icons (emojis), 3 the frames, 4 the colour picker, 6 the confirmation, 7 drawing.
 * PaddedScreenLambda numbers its panels by what they show: 1 the pen, 2 the shapes (icons), 3 the
 * text, 4 the colours, 5 the marker, 6 the confirmation, 7 the layers (frames); SlipState gives
 * each tool its panel.
 */

/** The panel PaddedScreenLambda shows for each editor tool (tool 0 and any other show none). */
private val panelOfTool = mapOf(1 to 3, 2 to 2, 3 to 7, 4 to 4, 5 to 5, 6 to 6, 7 to 1)

/** The slip editor's state as its panels read it ([PaddedScreenLambda], [loadScreenState]). */
class SlipState(@JvmField val state: EditorUiState) {
    /** The panel of the editor's tool. */
    val currentTool: Int get() = panelOfTool[state.currentTool] ?: 0
    val brushSize: Float get() = state.brushSize
    /** The brush colour. */
    val color: Color get() = Color(state.brushColor.toULong())
    /** The icons (emojis) to place. */
    val shapes: ImmutableList<*> get() = state.emojis
    /** The typed text (a TextFieldValue). */
    val textState: MutableState<*> get() = state.textState
    /** The frames: the decorative-frame templates' pages ([LoadStateCoroutine]). */
    val layers: IconPainter get() = state.bitmaps
    /** The frame marked chosen: none, as the slip shows its frame as its background. */
    val selectedLayer: Any? get() = null
}

/** The text panel's one look. */
enum class ToolPanelMode { Default }

/** The dialog's slots: the clear prompt ([ClearConfirmLambda.CONFIRM_CLEAR]) and no text under it. */
internal object EditorDialogSlots {
    val title: @androidx.compose.runtime.Composable () -> Unit = { ClearConfirmLambda.CONFIRM_CLEAR() }
    val text: @androidx.compose.runtime.Composable () -> Unit = { ClearConfirmLambda.CLEAR_ONLY() }
}

/** The colours the colour panel offers: black, which the thermal printers print, and greys. */
private val slipPalette = listOf(Color.Black, Color.DarkGray, Color.Gray, Color.LightGray, Color.White)

// The actions under the names the panels take them by.
val SlipActions.canvasState: Function1<*, *> get() = setPhotoEditorView
val SlipActions.onUndo: Function0<*> get() = onClickUndo
val SlipActions.onRedo: Function0<*> get() = onClickRedo
val SlipActions.onPenSelected: Function0<*> get() = onClickDraw
val SlipActions.onMarkerSelected: Function0<*> get() = onClickDraw
val SlipActions.onSizeChange: Function1<*, *> get() = setBrushSize
/** No action of the editor sets the brush's opacity: the brush panel offers none. */
val SlipActions.onOpacityChange: Function1<*, *>? get() = null
val SlipActions.onColorChange: Function1<*, *> get() = pickBrushColor
val SlipActions.palette: List<Color> get() = slipPalette
val SlipActions.onShapeSelected: Function1<*, *> get() = addIcon
val SlipActions.onShapesDismiss: Function0<*> get() = onCancelAddIcon
val SlipActions.onTextChange: Function1<*, *> get() = addText
val SlipActions.onTextStyleChange: Function1<*, *> get() = pickTextColor
val SlipActions.onConfirm: Function0<*> get() = onClickConfirmClear
val SlipActions.onCancel: Function0<*> get() = onCancelAddQr
val SlipActions.onLayerSelected: Function1<*, *> get() = onAddFrame
val SlipActions.onLayersChanged: Function0<*> get() = onCancelAddFrame

/** The presenter's tool change: the view model's selectTool. */
fun SlipPresenter.changeCurrentTool(tool: Int) = selectTool(tool)

/** The view model's tool change under the name the dispatchers call it by: selectTool. */
fun SlipViewModel.setCurrentTool(tool: Int) = selectTool(tool)

/** The view model's scope, as the frame loader calls it. */
fun SlipViewModel.scope(): CoroutineScope = viewModelScope

/** The label templates' repository (a Koin single), which the frame loader pages the frames from. */
val SlipViewModel.materialRepository: MaterialRepository get() = GlobalContext.get().get(MaterialRepository::class)

/** Runs [task] in the view model's scope with [context]. */
@Suppress("UNCHECKED_CAST")
fun SlipViewModel.launchWith(context: CoroutineContext, task: suspend CoroutineScope.() -> Unit) =
    launch(context, task as Function2<*, *, *>)

/** Runs [task] in the view model's scope under its error handler. */
fun SlipViewModel.launchTask(task: suspend CoroutineScope.() -> Unit) = launchWith(errorHandler, task)

/** A colour held packed (as the editor state holds its colours), as ARGB. */
fun Long.toArgb(): Int = Color(toULong()).toArgb()

/**
 * The editor state's copy under the names the dispatchers and the frame loader give: textMode is
 * the tool, pickedTextColor the text colour, emojis the brush colour, currentTool the text item being
 * edited and pages the frames' pages.
 */
fun EditorUiState.copy(
    textMode: Int = this.currentTool,
    pickedTextColor: Color = Color(this.pickedTextColor.toULong()),
    emojis: Color = Color(brushColor.toULong()),
    currentTool: View? = editingText,
    pages: StateFlow<*>? = null,
): EditorUiState = EditorUiState.copy(
    this, photoEditor, this.emojis, textMode, pickedTextColor.value.toLong(),
    if (pages == null) bitmaps else IconPainter(FollowedFlow(pages)), currentTool,
    emojis.value.toLong(), brushSize, 0,
)

/** The frames' pages as the state holds them: [source]'s latest (a new generation each refresh). */
private class FollowedFlow(private val source: StateFlow<*>) : MutableStateFlow<Any?> by MutableStateFlow(source.value) {
    override var value: Any?
        get() = source.value
        set(_) = Unit
    override val replayCache: List<Any?> get() = source.replayCache
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing = source.collect(collector)
}

/** The brush's colour as the dispatchers set it. */
var StyleUpdate.paintColor: Int
    get() = color
    set(value) {
        color = value
    }

/** The brush for what is drawn next, and drawing with it. */
fun PhotoEditor.update(style: StyleUpdate) {
    setShape(style)
    delegate.setBrushDrawingMode(true)
}

/** A template's frame: its picture (the media the templates' rows carry). */
val LabelTemplate.frame: Media? get() = media

/** A frame's address: its picture's. */
val Media.url: String? get() = cover

/** A template's information: its class (a reading; no template carries more). */
val LabelTemplate.info: ClassLabel? get() = classLabel

/** The class's value: its classification. */
val ClassLabel.value: Int? get() = classification

/** The editor's sheet fetch steps: the sheet settles at its peek height (fetchOnce: only when it is out of sight). */
suspend fun ScreenRepository.fetch() = animate()

suspend fun ScreenRepository.fetchOnce() {
    if (!getVisible().value) animate()
}

// The editor's steps, as the dispatchers start them.

/** Loads the frames' pages ([LoadStateCoroutine]). */
internal fun LoadFramesTask(viewModel: SlipViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoadStateCoroutine(viewModel).run() }

/** Saves the slip as a picture ([SaveBitmapCoroutine]) and hands it to [callback]. */
internal fun PrintTask(viewModel: SlipViewModel, callback: DispatchLambda, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SaveBitmapCoroutine(viewModel) { bitmap -> callback.invoke(bitmap) }.run() }

/** The frame's picture at [url] becomes the slip's background ([LoadBitmapCoroutine]). */
internal fun AddFrameTask(viewModel: SlipViewModel, url: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoadBitmapCoroutine(viewModel, url).run() }

/** The picked picture becomes the slip's background ([DecodeUriCoroutine]). */
internal fun SelectImageTask(viewModel: SlipViewModel, uri: Uri, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { DecodeUriCoroutine(viewModel, uri).run() }

/** The typed text is cleared once its item is placed ([ResetStatusCoroutine]). */
internal fun TextAddedTask(viewModel: SlipViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ResetStatusCoroutine(viewModel).run() }

/** A QR code of [text] is placed on the slip as a picture, and the tool closes. */
internal fun AddQrTask(viewModel: SlipViewModel, text: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val size = 256
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    for (y in 0 until size) for (x in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
    viewModel.current<EditorUiState>().photoEditor?.addImage(bitmap)
    viewModel.selectTool(0)
}

/** The action the QR tool waits for behind the offerwall: kind 0 opens the QR tool (6). */
internal class PresenterAction(private val presenter: SlipPresenter, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) presenter.selectTool(6)
    }
}

/** The photo editor's listener: items added and removed are logged ([SlipViewListeners]). */
internal class EditorListener(private val presenter: SlipPresenter) : OnPhotoEditorListener {
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) = SlipViewListeners.onAddView(viewType, numberOfAddedViews)

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) = SlipViewListeners.onRemoveView(viewType, numberOfAddedViews)

    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) = Unit

    override fun onStartViewChangeListener(viewType: ViewType) = Unit

    override fun onStopViewChangeListener(viewType: ViewType) = Unit

    override fun onTouchSourceImage(event: android.view.MotionEvent) = Unit
}

/**
 * The slip's canvas callback (setPhotoEditorView): a new canvas gets its photo editor
 * ([ValueDispatcher] 7) and a blank page, a white square as wide as the receipts the app renders
 * (the photo editor saves nothing without a picture under it). [current] is the canvas the view
 * model holds, with the slip's items, which the editor shows again when it opens.
 */
class SlipCanvas(private val presenter: SlipPresenter) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        ValueDispatcher(presenter, 7).invoke(view)
        presenter.executor.setBitmap(Bitmap.createBitmap(SLIP_WIDTH, SLIP_WIDTH, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) })
    }

    fun current(): PhotoEditorView? = presenter.executor.current<EditorUiState>().photoEditor?.builder?.photoEditorView

    private companion object {
        const val SLIP_WIDTH = 576
    }
}
