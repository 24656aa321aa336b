package app.compose

/** Steps of an inlined Compose layout under the names the design and barcode content call: [app.outline.ComposeOutlines]. */
typealias ComposeOutlines = app.outline.ComposeOutlines
