package app.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.layout.ContentPlacement
import app.locals.ProvideValue
import app.text.copyStyle
import app.theme.typography
import app.theme2.Emphasis
import app.theme2.EmphasizedContent
import app.theme2.MediumShapeDefaults
import app.theme2.ProvideTextStyle

// Wraps [content] in the wrapper selected by [kind]; kinds without a wrapper show the content as is.
class ContentLambda(private val content: @Composable () -> Unit, private val kind: Int) : Function2<Composer, Int, Unit> {

    /** [Content] drawn by [invoke]: the lambda the runtime calls with its composer. */
    private val body: @Composable () -> Unit = { Content() }

    /**
     * The runtime's composable lambda (which lowered callers wrap this in) calls its block as a
     * two-argument function with its composer: [Content] is drawn there.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        when (kind) {
            // Kind 9 has no branch, so the inner call only shows the content; kinds 12 and 18 nest
            // the same way through 11 and 17.
            10 -> EmphasizedContent(Emphasis.Minor) { ContentLambda(content, 9)() }
            12 -> ProvideValue(MediumShapeDefaults.shape provides true) { ContentLambda(content, 11)() }
            15 -> ProvideTextStyle(typography().titleStyle, content)
            // Derives a copy of the theme's title style instead of a separate style.
            16 -> ProvideTextStyle(copyStyle(6, 16744447, 0L, 0L, 0L, 0L, null, typography().titleStyle, null, null, null), content)
            18 -> ProvideTextStyle(typography().labelStyle) { ContentLambda(content, 17)() }
            // Merged semantics let accessibility services treat the box's descendants as one node.
            22 -> Box(
                modifier = Modifier.semantics(mergeDescendants = true, properties = SettingsSource.semanticsBlock),
            ) {
                content()
            }
            25 -> EmphasizedContent(Emphasis.Subtle, content)
            26 -> Box(
                modifier = a_2.h(Modifier.padding(bottom = 4.dp), ContentPlacement.block),
            ) {
                content()
            }
            else -> content()
        }
    }
}

/** [ContentLambda.Content] under the call form the nested kinds use (`ContentLambda(content, 9)()`). */
@Composable
operator fun ContentLambda.invoke() = Content()
