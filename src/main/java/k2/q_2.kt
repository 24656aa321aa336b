@file:Suppress("ClassName")

package k2

/** The navigation controller under its short name. */
typealias q_2 = androidx.navigation.NavController
