package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.ComposeRuntimeUtils

/** painterResource inside two replaceable groups (ComposeRuntimeUtils.painterInGroups), under the name these callers give it. */
object PainterLoader {
    @JvmStatic
    fun load(composer: Composer, outer: Int, inner: Int, id: Int, same: Composer): Painter =
        ComposeRuntimeUtils.painterInGroups(composer, outer, inner, id, same)
}
