@file:JvmName("ThemeComposables")

package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/** Shows content with value merged into the current text style (TextStyleKt.provideTextStyle). */
@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    TextStyleKt.provideTextStyle(value, content as Function2<Composer, Int, Unit>, currentComposer, 0)
}

/** Shows content with emphasis provided to it (EmphasisKt.EmphasizedContent). */
@Composable
fun EmphasizedContent(emphasis: Emphasis, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    EmphasisKt.EmphasizedContent(emphasis, content as Function2<Composer, Int, Unit>, currentComposer, 0)
}

/** The content-colour local (ContentColorKt.localContentColor) for Kotlin callers. */
val localContentColor: app.frame.SessionRepository<*>
    get() = ContentColorKt.localContentColor
