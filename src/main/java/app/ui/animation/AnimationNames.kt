package app.ui.animation

/** Compose's AnimationSpec, under the name the animation continuations take it (see app.ui9). */
typealias AnimationSpec = app.ui9.AnimationSpec2
