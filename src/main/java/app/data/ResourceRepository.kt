package app.data

/** The meme library's repository as its view model takes it from the DI scope. */
typealias ResourceRepository = repository.MemeLibraryRepository
