package app.editor

import android.content.Context
import android.view.View
import app.ui.components.PhotoEditor
import app.flow.IconPainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The editor state's copy with named arguments (items is the emoji list); eventFlow,
 * showColorPicker and textState are kept, as EditorUiState.copy keeps them.
 */
fun EditorUiState.copy(
    photoEditor: PhotoEditor? = this.photoEditor,
    items: ImmutableList<*> = this.emojis,
    currentTool: Int = this.currentTool,
    pickedTextColor: Long = this.pickedTextColor,
    bitmaps: IconPainter = this.bitmaps,
    editingText: View? = this.editingText,
    brushColor: Long = this.brushColor,
    brushSize: Float = this.brushSize,
): EditorUiState = EditorUiState.copy(this, photoEditor, items, currentTool, pickedTextColor, bitmaps, editingText, brushColor, brushSize, 0)

/** The emoji list from the app's resources: EmojiLoader's job, run in this coroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadEmojis(context: Context, viewModel: SlipViewModel): List<String> = coroutineScope {
    (EmojiLoader(context, viewModel, null) as suspend CoroutineScope.() -> Any?).invoke(this) as List<String>
}

/** The picture at a source address (http or https), or null when it can't be fetched: see ConfigRepository.downloadBitmap. */
fun app.ocr2.ConfigRepository.loadBitmapFrom(source: String): android.graphics.Bitmap? = downloadBitmap(source)

/** The presenter's view model, under the name the clear and tool actions read it by. */
val SlipPresenter.editor: SlipViewModel
    get() = executor

/** The picture at uri, or null: see ConfigRepository.decodeBitmap (a static the steps call on the repository). */
fun app.ocr2.ConfigRepository.decodeBitmap(uri: android.net.Uri): android.graphics.Bitmap? = app.ocr2.ConfigRepository.decodeBitmap(uri)

/** The view model's coroutine error handler, under the name the editor's steps combine into their context. */
val SlipViewModel.exceptionHandler: kotlin.coroutines.CoroutineContext
    get() = errorHandler

/** Shows the picture as the slip's background, when the editor has its photo editor. */
fun SlipViewModel.setBitmap(bitmap: android.graphics.Bitmap) {
    current<EditorUiState>().photoEditor?.setBitmap(bitmap)
}
