@file:JvmName("TabButtons")

package app.preview

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The tab (ComponentsKt.ActionButton) as Kotlin callers in this package call it. */
fun ActionButton(
    selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean,
    interactionSource: MutableInteractionSource?, text: Function2<*, *, *>, composer: Composer, changed: Int,
    defaults: Int,
) = ComponentsKt.ActionButton(selected, onClick, modifier, enabled, interactionSource, text, composer, changed, defaults)
