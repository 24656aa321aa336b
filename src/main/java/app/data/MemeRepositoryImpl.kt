package app.data

/** The meme library's repository under the name its loaders cast the view model's repository to. */
typealias MemeRepositoryImpl = repository.MemeLibraryRepository
