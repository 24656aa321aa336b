package app.ocr

import android.graphics.Bitmap
import app.locale.iso.Language
import app.state.UiState

/** The OCR screen's view model, under the name its Kotlin steps hold it by. */
typealias StateHolder = ApiClient

/**
 * The OCR state's copy with named arguments, for the holder's current state (always an
 * OcrTextState); the fields not named keep their values. isDownloading is the loading flag that
 * the language's download step (RecognizeTextAction) sets.
 */
fun UiState.copy(
    bitmap: Bitmap? = (this as OcrTextState).bitmap,
    recognizedText: String? = (this as OcrTextState).recognizedText,
    isLoading: Boolean = (this as OcrTextState).isLoading,
    isDownloading: Boolean = isLoading,
    selectedLanguage: Language? = (this as OcrTextState).selectedLanguage,
): OcrTextState = OcrTextState.copy(this as OcrTextState, bitmap, recognizedText, isDownloading, (this as OcrTextState).isRecognizing, selectedLanguage, 0)

/** Whether a language's data is being fetched (the loading flag its download step sets). */
val OcrTextState.isDownloading: Boolean
    get() = isLoading

/** The picked picture of the holder's current state (always an OcrTextState). */
val UiState.bitmap: Bitmap?
    get() = (this as OcrTextState).bitmap

/** The chosen language of the holder's current state (always an OcrTextState). */
val UiState.selectedLanguage: Language?
    get() = (this as OcrTextState).selectedLanguage

/** The OCR screen's view model, under the name the screen's actions reach it by. */
val OcrJobContext.viewModel: ApiClient
    get() = executor

/** What the screen does with the recognized text (its callback: the text and an argument check). */
val OcrJobContext.onStart: Function2<Any?, Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    get() = callback as Function2<Any?, Any?, Any?>

/** The screen's state, as the actions read it (uiState.state.value). */
val OcrJobContext.uiState: OcrUiState
    @Suppress("UNCHECKED_CAST")
    get() = OcrUiState(executor.state as kotlinx.coroutines.flow.StateFlow<OcrTextState>)

/** The OCR screen's state flow, typed. */
class OcrUiState(val state: kotlinx.coroutines.flow.StateFlow<OcrTextState>)

/** Starts a suspending step in the view model's scope with the extra context (StateHolder.launch). */
fun ApiClient.launch(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit): kotlinx.coroutines.Job =
    launch(context, block as Function2<*, *, *>)
