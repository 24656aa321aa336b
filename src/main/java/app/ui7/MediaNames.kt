package app.ui7

/** A material's media (its cover image), under the name the material list's title kind reads. */
typealias MediaInfo = app.material.Media
