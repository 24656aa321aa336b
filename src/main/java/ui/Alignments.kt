package ui

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the names the inlined layouts read them by. */
object Alignments {
    /** Alignment.Start (horizontal). */
    @JvmField val Start: Alignment.Horizontal = Alignment.Start

    /** Alignment.Start (horizontal). */
    @JvmField val start: Alignment.Horizontal = Alignment.Start

    /** Alignment.Start (horizontal). */
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally. */
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Alignment.Top (vertical). */
    @JvmField val Top: Alignment.Vertical = Alignment.Top

    /** Alignment.Top (vertical). */
    @JvmField val verticalTop: Alignment.Vertical = Alignment.Top

    /** Alignment.Bottom (vertical). */
    @JvmField val Bottom: Alignment.Vertical = Alignment.Bottom

    /** Alignment.TopStart. */
    @JvmField val TopStart: Alignment = Alignment.TopStart

    /** Alignment.TopStart. */
    @JvmField val topStart: Alignment = Alignment.TopStart

    /** Alignment.TopCenter. */
    @JvmField val topCenter: Alignment = Alignment.TopCenter

    /** Alignment.Center. */
    @JvmField val Center: Alignment = Alignment.Center

    /** Alignment.Center. */
    @JvmField val center: Alignment = Alignment.Center
}

/** The empty Modifier under the name the material panel starts its chains from (see modifiers.ModifierCompanion). */
typealias ModifierCompanion = modifiers.ModifierCompanion
