package app.bluetooth.scan

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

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

/** Compose's Interaction (what an interaction source emits) under the name the scan collector uses. */
typealias ColorStateHolder = Interaction

/** A drag that started (DragInteraction.Start). */
typealias AddEvent = DragInteraction.Start

/** A drag that stopped; [DragInteraction.Stop.start] is the drag it ends. */
typealias RemoveEvent = DragInteraction.Stop

/** A press (PressInteraction.Press). */
typealias SizeChangeEvent = PressInteraction.Press

/** A press released; its press is the one it ends. */
typealias ShapeEvent = PressInteraction.Release

/** A press cancelled; its press is the one it ends. */
typealias MarkerEvent = PressInteraction.Cancel

/** Compose's InteractionSource under the name the pressed-state collector ([DeviceScanRunner]) takes. */
typealias RichTextState = InteractionSource

/** Compose's MutableInteractionSource, as [DeviceScanRunner] casts the source it collects. */
typealias RichTextStateImpl = androidx.compose.foundation.interaction.MutableInteractionSource

/** The source's interactions (InteractionSource.interactions), under the name the collector reads. */
val InteractionSource.events get() = interactions
