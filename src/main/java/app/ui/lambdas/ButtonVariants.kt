/*
 * Renders one of five fixed pieces of button content, picked by the kind held in each companion
 * instance. Kinds 1, 2 and 3 use a BadgeScope receiver. So does 0 and any value above 4. They draw
 * an icon label, or a subtitle for kind 1. Kind 4 uses a ContentScope receiver and draws checkbox
 * field text. Every path can skip its work when the composer reports skipping.
 */
package app.ui.lambdas

import app.ui.compose3.BrandIcons
import buttons.ButtonUi
import components.ButtonComponents
import app.compose.ComposeRuntimeUtils
import app.frame.Composer
import app.frame.end
import app.frame.getSkipping
import app.ui.compose.BadgeScope
import app.ui.compose.ContentScope
import app.util2.Helpers

/**
 * Button contents and a checkbox field label, selected by [kind].
 */
class ButtonVariants(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * The receiver must match the kind: kind 4 needs a ContentScope and every other kind a
     * BadgeScope, or the cast throws ClassCastException.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        if (kind == 4) {
            checkboxField(receiver as ContentScope, composer, changed)
            return
        }
        val scope = receiver as BadgeScope
        // When the 0x0E bits of changed are clear, 0x4 or 0x2 is added depending on whether the
        // composer reports scope as changed; for example changed 16 with an unchanged scope
        // becomes 18.
        val flags = if (changed.and(0x0E) == 0) changed or (if (composer.changed(scope)) 0x4 else 0x2) else changed
        // Content is drawn unless flags masked with 0x5B equal 18 while skipping; changed 0 with
        // an unchanged scope gives flags 2, so it draws.
        if (flags.and(0x5B) != 18 || !composer.getSkipping()) {
            when (kind) {
                0 -> {
                    // Each icon fetch is followed by exactly two end(false) calls before the label
                    // is built; keep that pairing when editing a branch.
                    val icon1 = ComposeRuntimeUtils.icon(composer, 561699346, -1618661516, 2131231268, composer)
                    composer.end(false)
                    composer.end(false)
                    BrandIcons.label(
                        scope,
                        icon1,
                        Helpers.string(2131952089, composer),
                        false,
                        composer,
                        flags.and(0x0E) or 3136,
                        0,
                    )
                }

                1 -> {
                    // This branch fetches no icon, so it makes no end calls, and its flag constant
                    // is 3072 rather than 3136.
                    BrandIcons.subtitle(
                        scope,
                        ButtonComponents.empty(),
                        Helpers.string(2131952130, composer),
                        false,
                        composer,
                        flags.and(0x0E) or 3072,
                        0,
                    )
                }

                2 -> {
                    val icon2 = ComposeRuntimeUtils.icon(composer, -1048946402, 2138688896, 2131231105, composer)
                    composer.end(false)
                    composer.end(false)
                    BrandIcons.label(
                        scope,
                        icon2,
                        Helpers.string(2131952136, composer),
                        false,
                        composer,
                        flags.and(0x0E) or 3136,
                        0,
                    )
                }

                else -> {
                    // Kind 3 and any kind above 4 land here, using the same icon keys as kind 0
                    // with a different string.
                    val icon = ComposeRuntimeUtils.icon(composer, 561699346, -1618661516, 2131231268, composer)
                    composer.end(false)
                    composer.end(false)
                    BrandIcons.label(
                        scope,
                        icon,
                        Helpers.string(2131952088, composer),
                        false,
                        composer,
                        flags.and(0x0E) or 3136,
                        0,
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /** Label text of a checkbox field. */
    private fun checkboxField(scope: ContentScope, composer: Composer, changed: Int) {
        // Tests the raw changed value against 0x51 without asking the composer whether the scope
        // changed.
        if (changed.and(0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ButtonUi.fieldText(
                Helpers.string(2131952097, composer),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                2,
                false,
                2,
                0,
                null,
                composer,
                0,
                390,
                27646,
            )
        }
    }

    companion object {
        @JvmField
        val SECONDARY = ButtonVariants(0)

        @JvmField
        val BUNDLE_MEDIUM = ButtonVariants(1)

        @JvmField
        val CRITICAL_SUBTLE = ButtonVariants(2)

        @JvmField
        val BUNDLE_MEDIUM_PAINTER = ButtonVariants(3)

        @JvmField
        val CHECKBOX_FIELD = ButtonVariants(4)
    }
}
