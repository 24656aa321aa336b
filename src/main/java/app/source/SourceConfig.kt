package app.source

/** The document's pages as pictures, under the name the page panel takes them by. */
typealias SourceConfig = immutable.BitmapList
