package app.ocr2

import kotlinx.coroutines.flow.StateFlow

/** The OCR engine as the OCR screen holds it; TessdataManager implements it. */
interface MemeRepository {
    /** The languages the engine offers, as the OCR screen lists them. */
    val languages: StateFlow<Any?>
}
