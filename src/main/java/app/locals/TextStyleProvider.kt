package app.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle
import app.frame.SessionRepository

/** The text style that text in the app's design system draws with. */
object TextStyleProvider {
    /** The current text style; Compose's default style where none is provided. */
    @JvmField
    val localTextStyle = SessionRepository<TextStyle>(structuralEqualityPolicy()) { TextStyle.Default }

    /**
     * Shows content with value merged into the current text style (value's set attributes win),
     * as lowered code calls it.
     */
    @JvmStatic
    fun provide(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val provider: @Composable () -> Unit = {
            CompositionLocalProvider(localTextStyle provides localTextStyle.current.merge(value), body)
        }
        @Suppress("UNCHECKED_CAST")
        (provider as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
