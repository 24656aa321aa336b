/*
 * Composable content whose output is picked by an integer variant fixed at construction: variant 0
 * emits a call built around the note-delete string, variant 1 emits nothing, and any other value
 * lays out a ResponsiveContainer filled with the theme background. The companion's shared
 * instances cover variants 0, 1 and 2, so callers can reuse them rather than allocate new ones.
 */
package app.notes.ui

import androidx.compose.runtime.Composer
import com.velnedex.common.android.R
import androidx.compose.ui.Modifier
import app.coroutine.ComposeHelpers
import app.preview3.ColorScheme
import app.preview3.ResponsiveContainer
import app.theme.ThemeProvider
import kotlin.jvm.internal.Lambda

class ContentLambda(private val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        val zeroInstance = ContentLambda(0)
        val oneInstance = ContentLambda(1)
        val twoInstance = ContentLambda(2)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping to the group end keeps the composer's group structure intact when the body
            // is not re-run.
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> i6.b_2.L(
                ComposeHelpers.stringResource(R.string.note_delete, composer),
                null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                131070
            )

            1 -> Unit
            else -> {
                val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                // The theme lookup sits in its own replaceable group, so the start and end calls
                // must stay paired around it.
                composer.startReplaceableGroup(1556808204)
                val background = ThemeProvider.get(composer).background
                composer.endReplaceableGroup()
                ResponsiveContainer.DefaultProvider(
                    androidx.compose.ui.draw.a_2.b(modifier, background),
                    ColorScheme.LARGE,
                    composer,
                    48,
                    0
                )
            }
        }
    }
}
