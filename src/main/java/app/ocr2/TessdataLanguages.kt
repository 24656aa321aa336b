package app.ocr2

import Ed.x0_2
import app.locale.iso.Language
import app.locale.iso.TesseractLangData

/** The languages the bundled list offers, under the name the list loader emits to. */
internal val TessdataManager.availableLanguages: x0_2
    get() = scope

/** The bundled list's languages (the class keeps them as data). */
@Suppress("UNCHECKED_CAST")
internal val TesseractLangData.languages: List<Language>
    get() = data as List<Language>
