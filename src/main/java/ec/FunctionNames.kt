@file:Suppress("ClassName")

package ec

/** Kotlin's function types under their short names (results read as Any?). */
typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias n_2 = (Any?, Any?) -> Any?
typealias o_2 = (Any?, Any?, Any?) -> Any?
