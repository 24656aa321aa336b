package outline

/** Steps of an inlined Compose layout under another name the code gives them (see app.outline.ComposeOutlines). */
typealias ComposeOutlines = app.outline.ComposeOutlines
