/*
 * Stores the arguments for AppContext.SlotLayout and replays the call with a Composer, passing the
 * flags captured at creation.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.coroutine.AppContext

class SlotLayoutLambda(
    private val content: Function0<Unit>,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onAction: Function2<Any?, Any?, Unit?>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val composerInstance = composer as Composer
        // Bit 0 is forced on before updateChangedFlags. The changed argument passed to invoke is
        // not read.
        val newChangedFlags = changedFlags or 1
        val realChangedFlags = updateChangedFlags(newChangedFlags)
        AppContext.SlotLayout(
            content,
            enabled,
            visible,
            onAction,
            composerInstance,
            realChangedFlags,
            defaultFlags
        )
    }
}
