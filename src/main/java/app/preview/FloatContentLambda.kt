/*
 * Binds a Float to a composable content lambda so that it can be invoked later with no arguments.
 */
package app.preview

import androidx.compose.runtime.Composable

private class FloatContentLambda(
    private val content: @Composable (Float) -> Unit,
    private val value: Float,
) {

    @Composable operator fun invoke() = content(value)
}
