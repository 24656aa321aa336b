package app.locale

import compose.ComposableLambda

/** The meme library's shared title lambdas (MemeLibraryActionKeys) under the names its screen reads. */
object MemeLibraryComposables {
    /** The top bar's title. */
    @JvmField val title: ComposableLambda = MemeLibraryActionKeys.headerLambda

    /** The categories card's label. */
    @JvmField val label: ComposableLambda = MemeLibraryActionKeys.bodyLambda
}
