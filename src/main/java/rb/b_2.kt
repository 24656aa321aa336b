@file:Suppress("ClassName")

package rb

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** Ktor's Attributes under its short name. */
typealias b_2 = Attributes

/** computeIfAbsent: the value under key, made by block and stored when absent. */
fun <T : Any> Attributes.f(key: AttributeKey<T>, block: () -> T): T = computeIfAbsent(key, block)

/** put: stores value under key. */
fun <T : Any> Attributes.e(key: AttributeKey<T>, value: T) = put(key, value)
