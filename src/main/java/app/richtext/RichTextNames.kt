package app.richtext

/** The rich text editor library's state (Compose Rich Editor): its paragraphs, spans and selection. */
typealias RichTextState = com.mohamedrejeb.richeditor.model.RichTextState
