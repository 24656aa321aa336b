/*
 * Draws a row's content inside the row scope it was given, and chooses by mode which composition
 * locals wrap it. The runtime reaches it through invoke, which hands its composer to the body
 * lambda, and Content then picks the branch. Mode 1 sets the content tint to the theme's highlight
 * color, and the odd modes 3 to 9 give minor emphasis. Every other mode, including any value out
 * of range, draws the content unchanged.
 */
package app.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme2.Emphasis
import app.components.LocalContentTint
import app.components.ProvideEmphasis
import app.theme.AppTheme
import app.theme.color
import app.theme.highlight

internal class ContentLambda(
    private val content: @Composable RowScope.() -> Unit,
    private val owner: RowScope,
    private val mode: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /** [Content] drawn by [invoke]: the lambda the runtime calls with its composer. */
    private val body: @Composable () -> Unit = { Content() }

    /**
     * The runtime's composable lambdas call their block as a two-argument function with their
     * composer: [Content] is drawn there.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        when (mode) {
            0 -> {
                // Content is called with the stored owner as its receiver, so it lays out as
                // children of that row.
                owner.content()
            }
            1 -> {
                CompositionLocalProvider(LocalContentTint provides AppTheme.colors.highlight.color) {
                    owner.content()
                }
            }
            2 -> {
                owner.content()
            }
            3 -> {
                ProvideEmphasis(Emphasis.Minor) {
                    owner.content()
                }
            }
            4 -> {
                owner.content()
            }
            5 -> {
                ProvideEmphasis(Emphasis.Minor) {
                    owner.content()
                }
            }
            6 -> {
                owner.content()
            }
            7 -> {
                ProvideEmphasis(Emphasis.Minor) {
                    owner.content()
                }
            }
            8 -> {
                owner.content()
            }
            9 -> {
                ProvideEmphasis(Emphasis.Minor) {
                    owner.content()
                }
            }
            else -> {
                // Mode 10 ends up here. ContentLayout passes it for its second layout, so that
                // layout draws its content plainly.
                owner.content()
            }
        }
    }
}
