package app.style

/** How the design system's label draws its text: Normal is the style as given. */
enum class TextStyleType {
    Normal,
}
