package com.sampledev.common.data

/**
 * The OCR language-data list under the name the OCR screens use: its entries are the
 * app.locale.iso languages, so Language names that same class.
 */
object TesseractLangData {
    typealias Language = app.locale.iso.Language
}
