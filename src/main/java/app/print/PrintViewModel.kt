package app.print

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.viewModelScope
import app.bluetooth.model.BluetoothDeviceModel
import app.flow.MutableStateHolder
import app.ocr2.ConfigRepository
import app.ocr2.ImageProcessor
import app.ocr2.OcrServices
import app.ocr2.PrefsSource
import app.ocr2.PrintSettings
import app.state.SettingsStore
import app.state.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import printing.PrintExecutor

/**
 * The print screen's view model: the picture picked, a black-and-white preview of it for each
 * enabled print mode, and printing the chosen preview on the connected printer through [pipeline].
 */
class PrintViewModel(
    /** Loads and prepares the pictures and renders the print modes. */
    @JvmField val imageLoader: ConfigRepository,
    /** Sends a picture to the printer. */
    @JvmField val pipeline: ImageProcessor,
    /** The stored print modes, copies and printer quality. */
    @JvmField val settings: PrintSettings,
    /** The app's settings (LanguagePrefs: whether a picked picture is cropped first). */
    @JvmField val options: PrefsSource,
    services: OcrServices,
) : SettingsStore(), PrintExecutor {

    /** The screen state; the screen follows it. */
    @JvmField
    val stateFlow: MutableStateHolder = MutableStateHolder(MutableStateFlow(initialState(settings, services)))

    override var state: PrintState
        get() = stateFlow.value as PrintState
        set(value) {
            stateFlow.value = value
        }

    /** The preview rendering running now, if any. */
    var renderJob: Job? = null

    init {
        // A newly connected printer redraws the previews of a loaded picture.
        @Suppress("UNCHECKED_CAST")
        services.source
            .onEach(ExecutorStateCoroutine(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }

    override fun setScanning(state: UiState) {
        this.state = state as PrintState
    }

    /** Takes a picked picture's uri; null drops the picture and its previews. */
    fun onUriSelected(uri: Uri?) {
        if (uri == null) {
            state = PrintState.copyState(state, null, null, null, 0, false, false, null, 0, 0, 0, 0x1FFC)
            state.printModes.clear()
        } else {
            state = PrintState.copyState(state, uri, null, null, 0, false, false, null, 0, 0, 0, 0x1FFE)
        }
    }

    /** Prepares a picked picture for printing (off the main thread), then shows its previews. */
    fun selectBitmap(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            val prepared = (BitmapProcessingCoroutine(this@PrintViewModel, bitmap, null)
                as suspend CoroutineScope.() -> Bitmap).invoke(this)
            updateBitmap(prepared)
        }
    }

    /** A picture from another screen (a PDF page) becomes the one to print. */
    override fun submit(bitmap: Bitmap) {
        selectBitmap(bitmap)
    }

    /** The picture at url (a meme face) is fetched off the main thread and becomes the one to print. */
    override fun execute(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            imageLoader.downloadBitmap(url)?.let { selectBitmap(it) }
        }
    }

    /** Makes bitmap the picture to print and renders its previews. */
    fun updateBitmap(bitmap: Bitmap) {
        state = PrintState.copyState(state, null, bitmap, null, 0, false, false, null, 0, 0, 0, 0x1FFD)
        renderPreview()
    }

    /** Renders the previews of the current picture again. */
    fun updateBitmap() {
        renderPreview()
    }

    /**
     * Replaces the previews with one per enabled print mode, in the order of the settings, rendered
     * with the current threshold and trim mode. A rendering still running is cancelled first.
     */
    fun renderPreview() {
        val previous = renderJob
        val current = state
        renderJob = viewModelScope.launch(Dispatchers.Default) {
            previous?.cancelAndJoin()
            current.printModes.clear()
            val bitmap = current.originalBitmap ?: return@launch
            for (pair in current.printModeCodes) {
                val (mode, enabled) = pair as Pair<*, *>
                if (enabled != true) continue
                mode as PrintMode
                val picture = imageLoader.render(bitmap, mode.code, current.threshold, current.trimMode)
                ensureActive()
                @Suppress("UNCHECKED_CAST")
                (AddPrintModeCoroutine(current, mode, picture, null) as suspend CoroutineScope.() -> Boolean).invoke(this)
            }
        }
    }

    /** The current picture rendered by the print mode with this code, or null with no picture. */
    suspend fun renderPage(modeId: Int): Painter? {
        val current = state
        val bitmap = current.originalBitmap ?: return null
        val picture = withContext(Dispatchers.Default) {
            imageLoader.render(bitmap, modeId, current.threshold, current.trimMode)
        }
        return BitmapPainter(picture.asImageBitmap())
    }

    /** The print modes in the order shown, each with whether it is on (the print-mode settings list). */
    @Suppress("UNCHECKED_CAST")
    fun printModes(): PrintModeList = PrintModeList(state.printModeCodes as List<Pair<PrintMode, Boolean>>)

    /**
     * Turns the print mode with this id (its code) on or off, stores the new list in the settings
     * and renders the previews again.
     */
    fun setPrintModeEnabled(id: Int, enabled: Boolean) {
        val modes = printModes().items.map { (mode, on) -> if (mode.code == id) mode to enabled else mode to on }
        settings.setPrintModes(ArrayList(modes.map { (mode, on) -> mode.code to on }))
        state = PrintState.copyState(state, null, null, modes, 0, false, false, null, 0, 0, 0, 0x1FFB)
        renderPreview()
    }

    /**
     * Moves the print mode at index [from] of the list to [to] (the print-mode list's drag), stores
     * the new order in the settings and renders the previews in it.
     */
    fun movePrintMode(from: Int, to: Int) {
        val modes = printModes().items.toMutableList().apply { add(to, removeAt(from)) }
        settings.setPrintModes(ArrayList(modes.map { (mode, on) -> mode.code to on }))
        state = PrintState.copyState(state, null, null, modes, 0, false, false, null, 0, 0, 0, 0x1FFB)
        renderPreview()
    }

    /**
     * Prints bitmap on device, as many copies as the state says, at its thickness (the printer
     * quality). The progress goes from 0 to 100 while it prints and back to null after; a failed
     * print ends it too.
     */
    suspend fun print(device: BluetoothDeviceModel, bitmap: Bitmap) {
        val current = state
        setProgress(0)
        try {
            pipeline.printBitmap(device, bitmap, current.thickness, current.paperNum, { setProgress(it) }, { })
            setProgress(100)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The printer could not be reached or stopped answering: the print is over.
        } finally {
            setProgress(null)
        }
    }

    private fun setProgress(progress: Int?) {
        state = PrintState.copyState(state, null, null, null, 0, false, false, progress, 0, 0, 0, 0x1F7F)
    }

    private companion object {
        /**
         * The first state: the stored default mode (DITHERING when none), the modes in the stored
         * order, the stored quality and copies, and the connected printer of [services].
         */
        fun initialState(settings: PrintSettings, services: OcrServices): PrintState {
            val preferences = app.activity.AppContext.getApp()
                .getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
            val mode = preferences.getInt("default_print_mode", PrintMode.DITHERING.code)
            val base = PrintState(mode, services.source, settings.printerQuality, settings.paperNum, 0)
            val modes = ArrayList<Any>()
            for ((code, enabled) in settings.printModes) {
                PrintMode.byCode(code)?.let { modes.add(Pair(it, enabled)) }
            }
            return PrintState.copyState(base, null, null, modes, 0, false, false, null, 0, 0, 0, 0x1FFB)
        }
    }
}
