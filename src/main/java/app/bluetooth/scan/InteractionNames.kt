package app.bluetooth.scan

/**
 * Compose's MutableInteractionSource, as the buttons, tabs and text fields take it (their
 * `interactionSource` parameter; a missing one is remembered as a new source).
 */
typealias Shape2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's read-only InteractionSource, as the text field colours read it. */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource

/** Compose's Interaction: what an interaction source emits and an elevation animates towards. */
typealias AnimationTarget = androidx.compose.foundation.interaction.Interaction

/** A press (Compose's PressInteraction.Press). */
typealias StartTarget = androidx.compose.foundation.interaction.PressInteraction.Press

/** A hover start (Compose's HoverInteraction.Enter). */
typealias CenterTarget = androidx.compose.foundation.interaction.HoverInteraction.Enter

/** A focus gain (Compose's FocusInteraction.Focus). */
typealias EndTarget = androidx.compose.foundation.interaction.FocusInteraction.Focus
