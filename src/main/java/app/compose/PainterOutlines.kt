package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose's painterResource as the lowered icon actions call it. */
object PainterOutlines {
    /** Opens the groups [outerKey] and [innerKey] (the caller closes both) and gives painterResource([id]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterInGroups(composer: Composer, outerKey: Int, innerKey: Int, id: Int, same: Composer): Painter {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter).invoke(same, 0)
    }
}
