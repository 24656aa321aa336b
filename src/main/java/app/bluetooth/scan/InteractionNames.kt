package app.bluetooth.scan

/**
 * Compose's MutableInteractionSource, as the buttons, tabs and text fields take it (their
 * `interactionSource` parameter; a missing one is remembered as a new source).
 */
typealias Shape2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's read-only InteractionSource, as the text field colours read it. */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
