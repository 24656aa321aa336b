package app.cropper

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import handlers.CoroutineErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The crop screen's view model: the picture a picker hands over to be cropped before printing. */
class CropExecutor : ViewModel() {
    /** The picture to crop; null until a picker loads one. */
    @JvmField
    val bitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    /** Logs what the view model's coroutines throw; the picker combines it into their context. */
    @JvmField
    val coroutineContext: CoroutineContext = CoroutineErrorHandler()

    /** Starts block in the view model's scope with the extra context; it ends when the view model is cleared. */
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context, block = block)
}
