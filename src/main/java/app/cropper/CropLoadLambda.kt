package app.cropper

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads a picked picture into the crop screen's view model (the print screen's picker runs it). */
class CropLoadLambda(
    private val executor: CropExecutor,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        executor.bitmap.value = bitmap
    }
}
