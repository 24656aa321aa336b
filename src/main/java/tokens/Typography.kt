package tokens

/** Material3's typography under the name the code gives it. */
typealias Typography = androidx.compose.material3.Typography

/** The style of a button's label (labelLarge). */
val Typography.bodyStyle: androidx.compose.ui.text.TextStyle
    get() = labelLarge
