package ui

import androidx.compose.ui.Modifier

/** The empty Modifier that modifier chains start from, under the name the code reads it by. */
object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Compose's Alignment, under the name the navigation host's restart lambda takes it by. */
typealias ContentAlignment = androidx.compose.ui.Alignment
