package app.ui.compose

/** Compose's padding values (what a Scaffold hands its content). */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

/** Compose's padding values under another name: see [ContentPadding]. */
typealias TextFieldMeasureResult = androidx.compose.foundation.layout.PaddingValues

/** Compose's measure result (what a layout's measure block returns). */
typealias BoxMeasureResult = androidx.compose.ui.layout.MeasureResult
