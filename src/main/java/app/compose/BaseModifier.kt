package app.compose

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) that modifier chains start from. */
class BaseModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
