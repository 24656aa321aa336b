package app.webview

/** The store a [PreviewRepository] is built over; the feature module makes it empty and nothing reads it. */
class PreviewCache
