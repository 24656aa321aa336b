@file:Suppress("ClassName")

package app.ui9

import androidx.compose.animation.core.TweenSpec

/** Compose's TweenSpec under its short name. */
typealias I_2<T> = TweenSpec<T>
