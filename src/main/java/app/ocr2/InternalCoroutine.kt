package app.ocr2

/**
 * The download's speed/progress action as TessdataDownloader hands it on: the OCR screen shows
 * only its loading flag while the language data comes in, so each report is dropped.
 */
object InternalCoroutine : (Any?) -> Unit {
    override fun invoke(progress: Any?) {
    }
}
