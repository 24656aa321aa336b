package app.ocr2

/** The meme library's repository under the name the data module registers it (its view model asks for ResourceRepository). */
typealias OcrHistory = repository.MemeLibraryRepository
