package app.ui.animated

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The text tab under the name Kotlin callers use: TabsKt.ClickableTextButton. */
object Tabs {
    /** A tab showing text; changed and defaults are ClickableTextButton's flags. */
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, text: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        TabsKt.ClickableTextButton(selected, onClick, modifier, enabled, interactionSource, text as Function2<*, *, *>, composer, changed, defaults)
    }
}
