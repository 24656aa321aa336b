package functional

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

/** Two modifiers applied one after the other (Compose's CombinedModifier). */
class ChainedModifier(outer: Modifier, inner: Modifier) : Modifier by CombinedModifier(outer, inner)
