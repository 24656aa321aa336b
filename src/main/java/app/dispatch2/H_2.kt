@file:Suppress("ClassName")

package app.dispatch2

/** AndroidX's OnBackPressedCallback under its short name. */
typealias H_2 = androidx.activity.OnBackPressedCallback
