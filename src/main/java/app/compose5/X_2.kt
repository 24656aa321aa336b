@file:Suppress("ClassName")

package app.compose5

/** The shared lambda class under its short name (LazyLayout's measure, Capturable's callback, the pager tabs): see [ComposeLambda]. */
typealias X_2 = ComposeLambda
