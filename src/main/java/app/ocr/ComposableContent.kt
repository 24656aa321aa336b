/*
 * Holds two composable bodies selected by variant: 0 shows a single Text built from a string
 * resource, and 1 shows a ResponsiveContainer. Both first test the changed flags and can skip the
 * whole group, so a recomposition that passes that test emits nothing.
 */
package app.ocr

import app.coroutine.ComposeUtils
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.preview3.ResponsiveContainer
import app.text.TextComponents

class ComposableContent(private val variant: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (variant == 0) {
            // Skipping is considered only when the masked bits equal 2; any other value always
            // draws the body.
            if ((changed and 0x0000000b) == 0x00000002) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            TextComponents.Text(
                ComposeUtils.stringResource(2131952014, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
        } else {
            if ((changed and 0x0000000b) == 0x00000002) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // Applies the same skip test as variant 0; the container gets only default arguments.
            ResponsiveContainer(null, null, composer, 0, 3)
        }
    }

    companion object {

        /**
         * Preview is variant 0 (the Text) and Toolbar is variant 1 (the container).
         */
        @JvmField val Preview = ComposableContent(0)
        @JvmField val Toolbar = ComposableContent(1)
    }
}
