/*
 * Calls a slot layout with the captured modifier, title, subtitle and logo content on the composer
 * given to invoke. Bit 1 is set on the captured changed flags before they go through updateFlags,
 * and defaults is passed unchanged. The incoming p2 flags are ignored. Variant 0 uses
 * DesignComponents.slotLayout, and every other variant uses SideEffectHandler.slotLayout.
 */
package app.design

import app.components.DesignComponents
import app.effects.SideEffectHandler
import app.functional.Modifier
import app.frame.Composer
import app.frame.ChangedFlagsUtil
import kotlin.jvm.internal.Lambda

class ComposableSlotContent(
    val modifier: Modifier,
    val title: () -> Unit,
    val subtitle: () -> Unit,
    val logo: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val p = ChangedFlagsUtil.updateFlags(
            changed or 1
        )
        when (variant) {
            0 -> {
                DesignComponents.slotLayout(
                    modifier,
                    title,
                    subtitle,
                    logo,
                    p1,
                    p,
                    defaults
                )
            }
            else -> {
                SideEffectHandler.slotLayout(
                    modifier,
                    title,
                    subtitle,
                    logo,
                    p1,
                    p,
                    defaults
                )
            }
        }
    }
}
