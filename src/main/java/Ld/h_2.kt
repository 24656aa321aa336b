@file:Suppress("ClassName")

package Ld

/** kotlinx-datetime's LocalDate under its short name (the date pickers' result). */
typealias h_2 = kotlinx.datetime.LocalDate
