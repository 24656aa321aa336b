package app.image.request

/** Coil's image painter state (loading, success, error, empty), under the name the loader's lambdas take. */
typealias LoaderState = coil3.compose.AsyncImagePainter.State
