@file:Suppress("ClassName")

package G0

/**
 * Kotlin's NoWhenBranchMatchedException under its short name: thrown when a `when` over an enum
 * meets a value it has no branch for. The two numbers the lowered code passes carry nothing.
 */
open class e_2(unused1: Int, unused2: Int) : NoWhenBranchMatchedException()
