package app.alert

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Animated content under the names the PDF screen calls. */
object AlertManager {
    /** AnimatedContent(uri, modifier, contentAlignment, label): content runs with the shown uri (and its composer). */
    @JvmStatic
    fun AnimatedUriContent(uri: Uri?, modifier: Modifier, contentAlignment: Alignment?, label: String, content: Any, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = content as androidx.compose.runtime.internal.ComposableLambda
        val body: @Composable () -> Unit = {
            AnimatedContent(uri, modifier, contentAlignment = contentAlignment ?: Alignment.TopStart, label = label) { shown ->
                block(shown, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
