/*
 * Suspend lambda that reads the sheet's current value and hands it, the requested target and the
 * sheet's bounds to AppContext.settleSheet.
 */
package app.preview

import app.coroutine.AppContext
import kotlinx.coroutines.CoroutineScope

class ProgressSuspendLambda(
    private val state: SheetValue
) : suspend (CoroutineScope, Float) -> Unit {

    // Settles the sheet from its current state towards the given progress value
    override suspend fun invoke(
        coroutineScope: CoroutineScope,
        progressValue: Float
    ) {
        // Requires a SheetValueImpl, and any other SheetValue fails this cast. The coroutineScope
        // argument is unused.
        val sheet = state as SheetValueImpl
        val startValue = sheet.current()
        val endValue = progressValue
        AppContext.settleSheet(
            startValue,
            endValue,
            sheet.minimum,
            sheet.maximum
        )
    }
}
