@file:Suppress("ClassName")

package Q0

/** Compose's VisualTransformation (how a text field shows its text) under its short name. */
typealias N_2 = androidx.compose.ui.text.input.VisualTransformation
