/*
 * Provides three shared composable lambdas for the meme library screen, chosen by kind. Kinds 0
 * and 1 each draw ButtonUi.Text with text from a different string resource, and any other kind
 * draws a ResponsiveContainer with default arguments. The companion holds one instance per kind,
 * so callers reuse FIRST, SECOND and THIRD instead of building new ones.
 */
package app.locale

import app.coroutine.ComposeHelpers
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.material.ButtonUi
import app.preview3.ResponsiveContainer
import kotlin.jvm.internal.Lambda

class MemeTitleLambda(
    val kind: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Content is only skipped when nothing changed and the composer allows skipping.
        when (kind) {
            // The text is resolved from a string resource through the current composer, and every
            // other option is left at null, zero or false.
            0 ->
                if (p2 and 11 != 2 || !(p1 as ComposerImpl).isSkipping()) {
                    ButtonUi.Text(
                        ComposeHelpers.stringResource(2131951930, p1),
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
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        0,
                        0,
                        131070,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            // This is the same call as kind 0 with a different string resource.
            1 ->
                if (p2 and 11 != 2 || !(p1 as ComposerImpl).isSkipping()) {
                    ButtonUi.Text(
                        ComposeHelpers.stringResource(2131951690, p1),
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
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        0,
                        0,
                        131070,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            else ->
                if (p2 and 11 != 2 || !(p1 as ComposerImpl).isSkipping()) {
                    // This branch is reached for kind 2 and for any value other than 0 and 1,
                    // including negatives.
                    ResponsiveContainer.ResponsiveContainer(null, null, p1, 0, 3)
                } else {
                    p1.skipToGroupEnd()
                }
        }
    }

    /**
     * An instance holds no state apart from kind, so one shared object per kind is enough.
     */
    companion object {
        @JvmField
        val FIRST = MemeTitleLambda(0)

        @JvmField
        val SECOND = MemeTitleLambda(1)

        @JvmField
        val THIRD = MemeTitleLambda(2)
    }
}
