package app.locale

/** The meme library's view model under the name the feature module registers it (built from the meme library repository). */
typealias LocaleRepository = MemeLibraryViewModel
