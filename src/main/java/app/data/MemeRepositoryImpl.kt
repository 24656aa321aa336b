package app.data

/** The meme library's repository under the name its loading steps cast it to. */
typealias MemeRepositoryImpl = repository.MemeLibraryRepository
