package app.theme2

/** The emphasis levels under the name the defaults give them. */
typealias StyleVariant = Emphasis

/** The design system's typography under the name the defaults give it. */
typealias UiText = Typography
