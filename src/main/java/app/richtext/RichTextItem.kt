package app.richtext

/** A part of a rich text (a paragraph or a span) that the collecting steps gather into a list. */
interface RichTextItem
