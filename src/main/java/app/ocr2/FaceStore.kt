package app.ocr2

/** The meme library's repository (its face DAOs) under the name the faces' paging source reads it by. */
typealias FaceStore = repository.MemeLibraryRepository
