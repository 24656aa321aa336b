/*
 * Reads the bundled tesseract_languages.json asset on the IO dispatcher, decodes it as
 * TesseractLangData and emits the result of I_2.v1 on its language list into the manager's
 * availableLanguages.
 */
package app.ocr2

import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.locale.iso.TesseractLangData
import utils.AppContext

internal suspend fun TessdataManager.loadLanguages() {
    withContext(Dispatchers.IO) {
        val context = AppContext.getApp()
        val stream = context.assets.open("tesseract_languages.json")
        // use closes the reader, and the asset stream under it, even when reading or decoding
        // fails.
        InputStreamReader(
            stream,
            Charsets.UTF_8
        ).buffered().use { it.readText() }.let {
            Json.decodeFromString(TesseractLangData.serializer(), it).languages
                .let { list -> availableLanguages.emit(io.ktor.utils.io.I_2.v1(list)) }
        }
    }
}
