package modifier

import androidx.compose.ui.Modifier

/** Compose's empty Modifier. */
object Modifiers {
    @JvmField val EMPTY: Modifier = Modifier
}
