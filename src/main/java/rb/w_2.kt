@file:Suppress("ClassName")

package rb

import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

/** Ktor's StringValuesBuilder under its short name. */
typealias w_2 = StringValuesBuilder

/** appendAll: adds every name and value of values. */
fun StringValuesBuilder.e(values: StringValues) = appendAll(values)
