package app.material

/** The design system's text composables (app.design.ButtonUi) under the name these callers give them. */
typealias ButtonUi = app.design.ButtonUi
