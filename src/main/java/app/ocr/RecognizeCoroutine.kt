/*
 * Runs text recognition on a bitmap and stores the result. The engine comes from the holder's
 * TessdataManager and receives the image. Its text is logged and written into state with isLoading
 * cleared, which ends the job that PresenterAction started.
 */
package app.ocr

import android.graphics.Bitmap
import app.coroutine.CoroutineScope
import app.logging.ErrorReporter
import app.ocr2.TessdataManager

class RecognizeCoroutine(private val owner: StateHolder, private val bitmap: Bitmap) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed or empty recognition yields "", a failure outside the engine call yields null.
        val text = runCatching {
            val repo = owner.tessdata as TessdataManager
            runCatching {
                val api = repo.api.value
                // A missing engine gives null here, which the elvis below turns into "", so it
                // looks the same as an empty result.
                if (api != null) {
                    // The calls run in this order: setImage, b, c for the text, then a.
                    api.setImage(bitmap)
                    api.b()
                    val recognized = api.c()
                    api.a()
                    recognized ?: ""
                } else {
                    null
                }
            }.getOrNull() ?: ""
        }.getOrNull()
        ErrorReporter.log(text)
        // isLoading is cleared on every path, including both failure cases.
        owner.setState(owner.currentState().copy(recognizedText = text, isLoading = false))
    }
}
