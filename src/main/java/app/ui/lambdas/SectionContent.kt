/*
 * Draws one of four components with mostly default arguments: a ripple for kind 0, a filled button
 * for 1, outlined text for 2 and an AppContext component for any other value. All share one skip
 * check, and only kind 2 has a companion instance.
 */
package app.ui.lambdas

import buttons.ButtonUi
import context.AppContext
import app.frame.Composer
import app.frame.getSkipping
import app.util2.Helpers

/**
 * Composable content selected by [kind].
 */
class SectionContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xB equals 2 and the composer is skipping; any other
        // flag value redraws the chosen component.
        if (changed.and(0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    // Most arguments in these calls are null, false or zero; the trailing integers
                    // are passed as is and must stay in step with each argument list if it
                    // changes.
                    ButtonUi.ripple(
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        62,
                    )
                }
                1 -> {
                    ButtonUi.filled(null, null, false, false, 0, 0, null, null, null, null, null, null, null, composer, 0, 0, 8191)
                }
                2 -> {
                    ButtonUi.outlined(
                        Helpers.string(2131952094, composer),
                        null,
                        0L,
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
                        1,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        3120,
                        120830,
                    )
                }
                else -> {
                    AppContext.lambda(null, null, false, null, null, 0, 0, null, composer, 0, 255)
                }
            }
        }
    }

    companion object {
        @JvmField
        val LABEL = SectionContent(2)
    }
}
