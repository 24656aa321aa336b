package app.components

import androidx.compose.runtime.Composable
import app.theme2.Emphasis
import app.theme2.EmphasizedContent

/** Shows content with emphasis provided to it (EmphasisKt.EmphasizedContent). */
@Composable
fun ProvideEmphasis(emphasis: Emphasis, content: @Composable () -> Unit) = EmphasizedContent(emphasis, content)
