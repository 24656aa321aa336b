package app.brivinor

import kotlinx.coroutines.CoroutineScope

/**
 * One of the scan screen's permission outcomes, sent to the screen on the scan state's event flow:
 * [action] 1 when the system asks for a rationale (the screen shows its rationale dialog), 2 when
 * the permissions were refused (see DispatchScanAction).
 */
class ScanStateAction(
    private val owner: ScanPrinterViewModel,
    private val action: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.getState() as ScanPrinterState).eventFlow.emit(action)
    }
}
