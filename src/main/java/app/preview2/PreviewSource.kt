package app.preview2

/** The definition the feature module registers under this name: a PreviewRepository over an empty PreviewCache. */
typealias PreviewSource = app.webview.PreviewRepository
