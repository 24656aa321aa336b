package app.ui.animated

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The tabs under the names Kotlin callers use: TabsKt.ClickableTextButton and TabsKt.TabRow. */
object Tabs {
    /** A tab showing text; changed and defaults are ClickableTextButton's flags. */
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, text: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        TabsKt.ClickableTextButton(selected, onClick, modifier, enabled, interactionSource, text as Function2<*, *, *>, composer, changed, defaults)
    }

    /** [tab] under the name the previews call it by. */
    @JvmStatic
    fun Tab(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, text: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        TabsKt.ClickableTextButton(selected, onClick, modifier, enabled, interactionSource, text, composer, changed, defaults)
    }

    /** TabsKt.TabRow: the tabs in a row with the selected one's indicator; its flags are TabRow's. */
    @JvmStatic
    fun TabRow(
        selectedIndex: Int, modifier: Modifier?, tabHeight: Float, indicator: Function3<*, *, *, *>?,
        divider: Function2<*, *, *>?, tabs: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        TabsKt.TabRow(selectedIndex, modifier, tabHeight, indicator, divider, tabs, composer, changed, defaults)
    }
}
