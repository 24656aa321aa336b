/*
 * Builds a clickable modifier inside composition from the current LocalIndication. A remembered
 * MutableInteractionSource is supplied only when that indication is not an IndicationNodeFactory;
 * otherwise the interaction source is null.
 */
package app.design.ui

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda

internal class OverscrollModifierFactory(
    private val enabled: Boolean,
    private val name: String?,
    private val style: Role?,
    private val onClick: () -> Unit
) : Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {
    /**
     * The incoming modifier p1 and the Int p3 are not used, and the result starts from a fresh
     * Modifier, so the caller must combine it. The replace groups must stay balanced and keep
     * their keys so that remembered values line up across recompositions.
     */
    override operator fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        p2.startReplaceGroup(-756081143)
        val indication = p2.consume(LocalIndication)

        val interactionSource = if (indication !is IndicationNodeFactory) {
            p2.startReplaceGroup(1841981168)
            val empty = p2.rememberedValue()
            val mutableInteractionSource: MutableInteractionSource =
                if (empty === Composer.Empty) {
                    val mutableInteractionSource = MutableInteractionSource()
                    p2.updateRememberedValue(mutableInteractionSource)
                    mutableInteractionSource
                } else { empty as MutableInteractionSource }
            p2.endReplaceGroup()
            mutableInteractionSource
        } else {
            null
        }

        val modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = name,
            role = style,
            onClick = onClick
        )
        p2.endReplaceGroup()
        return modifier
    }
}
