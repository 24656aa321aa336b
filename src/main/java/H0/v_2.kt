@file:Suppress("ClassName")

package H0

/** Compose's SemanticsPropertyReceiver under its short name. */
typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
