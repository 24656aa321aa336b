/*
 * Holds the arguments for TopBarDefaults.TopBar and replays that call when invoked with a
 * Composer, forwarding the stored flags rather than the ones passed in.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentWrapperLambda(
    private val content: Function2<Any?, Any?, Unit?>,
    private val colors: () -> Unit?,
    private val modifier: Modifier,
    private val shape: q0.b_2,
    private val onDismiss: Function3<Any?, Any?, Any?, Unit?>,
    private val header: Function2<Any?, Any?, Unit?>,
    private val spacing: Float,
    private val layoutState: SheetValue,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val composerInstance = composer as Composer
        val additionalFlag = 1
        // Setting bit 0 means stored flags of 0 reach updateChangedFlags as 1. The changed
        // argument is ignored.
        val realChangedFlags = updateChangedFlags(changedFlags or additionalFlag)
        TopBarDefaults.TopBar(content, colors, modifier, shape, onDismiss, header, spacing, layoutState, composerInstance, realChangedFlags, defaultFlags)
    }
}
