@file:Suppress("ClassName")

package kc

/** Kotlin's ClosedFloatingPointRange under its short name. */
typealias d_2<T> = ClosedFloatingPointRange<T>
