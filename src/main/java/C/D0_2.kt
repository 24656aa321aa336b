@file:Suppress("ClassName")

package C

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** Compose's window-insets padding (WindowInsetsPaddingKt) under its short name. */
object D0_2 {
    /** modifier.windowInsetsPadding(insets): pads by the insets not consumed further out. */
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
