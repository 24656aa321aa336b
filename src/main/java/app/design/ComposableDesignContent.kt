/*
 * Supplies composable content for several UI slots, choosing what to draw from variant and using
 * label as the text or as the key passed to painterFor. The three-argument invoke handles variants
 * 0 and 1 itself, reading p2 as the composer and p3 as changed flags. It hands every other variant
 * to the typed invoke with p1 cast to a BadgeScope. The typed invoke emits BadgeButton text,
 * button content with a brand icon, or a button followed by an icon. Most branches first test the
 * changed flags and return through skipToGroupEnd when the composer is skipping.
 */
package app.design

import app.effects.SideEffectHandler
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.endGroup
import app.functional.Modifier
import app.resources.PainterLoader
import app.ui.compose.BadgeScope
import app.ui.compose3.ButtonUi
import app.ui.compose3.BrandIcons
import kotlin.jvm.internal.Lambda

class ComposableDesignContent(val label: String, val variant: Int) :
    Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is read only when delegating to the typed invoke, and variant 0 never reads p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                // Variant 0 has no skip check, so SideEffectHandler.label runs on every call that
                // reaches it; the cast throws if p2 is not a Composer.
                SideEffectHandler.label(
                    label,
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifier, 0.6f),
                        1.0f,
                        false
                    ),
                    p2 as Composer,
                    48,
                    0
                )
            }
            1 -> {
                val composer = p2 as Composer
                // Worked case for the check below: changed 16 masks with 0x51 to 16 and may skip,
                // while 17 masks to 17, so the image is composed.
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer can skip: leave the group untouched
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The painter is obtained from label through painterFor on the same composer
                // before image is called.
                SideEffectHandler.image(
                    SideEffectHandler.painterFor(label, composer),
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    null,
                    null,
                    composer,
                    48,
                    12
                )
            }
            else -> {
                // Variants 2, 3, 4 and any other value land here; p1 must be a BadgeScope and p3 a
                // Number, or the casts throw.
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
            }
        }
    }

    /**
     * When called directly, variants 0 and 1 fall to the else branch, since only 2, 3 and 4 have
     * their own cases.
     */
    fun invoke(p1: BadgeScope, p2: Composer, p3: Int) {
        var flags = p3
        when (variant) {
            2 -> {
                if ((flags and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variant 2 emits the button first, then loads a painter, closes two groups and
                // only then draws the painter as an icon.
                ButtonUi.BadgeButton(
                    label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    p2, 0, 0, 131070
                )
                val impl = p2 as ComposerImpl
                val painter = PainterLoader.load(impl, -1500940974, 1975573172, 2131231134, impl)
                impl.endGroup(false)
                impl.endGroup(false)
                SideEffectHandler.icon(8, 14, 0L, impl, null, painter, null)
            }
            3 -> {
                // Record whether the scope changed since the last composition
                if ((flags and 0xe) == 0) {
                    // Example: flags 16 with an unchanged scope become 18, and 18 and 0x5b is 18,
                    // so skipping is allowed; a changed scope gives 20, which masks to 16 and
                    // forces composition.
                    flags = flags or if ((p2 as ComposerImpl).changed(p1)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val impl = p2 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only flags and 0xe are forwarded, so bits above the scope bits never reach
                // buttonContent.
                SideEffectHandler.buttonContent(p1, BrandIcons.icon(), label, false, p2, flags and 0xe, 4)
            }
            4 -> {
                if ((flags and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variant 4 and the else branch compose the same BadgeButton showing label.
                ButtonUi.BadgeButton(
                    label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    p2, 0, 0, 131070
                )
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ButtonUi.BadgeButton(
                    label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    p2, 0, 0, 131070
                )
            }
        }
    }
}
