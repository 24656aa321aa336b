/*
 * Recomposition entry that re-runs MaterialContent in mode 0, or PrintSettingsContent in any other
 * mode, with the stored state and callbacks.
 */
package app.material.ui

import cards.CardUi
import app.util.CommonUtils
import functions.Callback2
import kotlin.jvm.internal.Lambda
import lang.UnitResult
import app.frame.ChangedFlagsUtil
import app.frame.Composer

class MaterialScreenWrapper(
    @JvmField val state: EditorUiState,
    @JvmField val callbacks: MaterialCallbacks,
    @JvmField val flags: Int,
    @JvmField val mode: Int
) : Lambda<Any?>(2), Callback2 {
    /**
     * The changed argument is ignored. Both calls instead get the stored flags with bit 1 set,
     * passed through updateChangedFlags.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        when (mode) {
            0 -> CardUi.MaterialContent(
                state,
                callbacks,
                composer,
                ChangedFlagsUtil.updateChangedFlags(flags or 1)
            )

            else -> CommonUtils.PrintSettingsContent(state, callbacks, composer, ChangedFlagsUtil.updateChangedFlags(flags or 1))
        }
        return UnitResult.INSTANCE
    }
}
